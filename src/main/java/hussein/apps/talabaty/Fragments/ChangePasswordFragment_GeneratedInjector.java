/*
 * Declares the method Hilt's component uses to inject the fields of ChangePasswordFragment.
 */
package hussein.apps.talabaty.Fragments;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
