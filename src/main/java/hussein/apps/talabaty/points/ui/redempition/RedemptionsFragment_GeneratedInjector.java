/*
 * Lets Hilt_RedemptionsFragment inject RedemptionsFragment by casting its component to this.
 */
package hussein.apps.talabaty.points.ui.redempition;

public interface RedemptionsFragment_GeneratedInjector {
  void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment);
}
