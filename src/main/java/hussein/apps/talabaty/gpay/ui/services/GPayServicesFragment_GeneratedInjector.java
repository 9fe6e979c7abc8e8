/*
 * Component hook that Hilt_GPayServicesFragment.inject calls to fill the fragment's fields.
 */
package hussein.apps.talabaty.gpay.ui.services;

public interface GPayServicesFragment_GeneratedInjector {
  void injectGPayServicesFragment(GPayServicesFragment gPayServicesFragment);
}
