/*
 * Interface through which Hilt_PointsHistoryFragment makes the component inject
 * PointsHistoryFragment.
 */
package hussein.apps.talabaty.points.ui.history;

public interface PointsHistoryFragment_GeneratedInjector {
  void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment);
}
