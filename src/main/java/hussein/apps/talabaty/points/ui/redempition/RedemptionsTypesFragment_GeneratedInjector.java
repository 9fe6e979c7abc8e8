/*
 * Lets Hilt_RedemptionsTypesFragment inject RedemptionsTypesFragment by casting its component to
 * this.
 */
package hussein.apps.talabaty.points.ui.redempition;

public interface RedemptionsTypesFragment_GeneratedInjector {
  void injectRedemptionsTypesFragment(RedemptionsTypesFragment redemptionsTypesFragment);
}
