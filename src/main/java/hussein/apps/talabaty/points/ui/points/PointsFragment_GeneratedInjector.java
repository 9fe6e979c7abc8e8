/*
 * Lets Hilt_PointsFragment inject PointsFragment by casting its component to this.
 */
package hussein.apps.talabaty.points.ui.points;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
