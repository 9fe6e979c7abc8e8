/*
 * Declares the member-injection call that Hilt's component uses to fill in a
 * PointsRedemptionFragment.
 */
package com.galdalor.payment.presentation.pointsredemption;

public interface PointsRedemptionFragment_GeneratedInjector {
  void injectPointsRedemptionFragment(PointsRedemptionFragment pointsRedemptionFragment);
}
