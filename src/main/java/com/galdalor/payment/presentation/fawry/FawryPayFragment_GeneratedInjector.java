/*
 * Lets the fragment's component inject dependencies into a FawryPayFragment.
 */
package com.galdalor.payment.presentation.fawry;

public interface FawryPayFragment_GeneratedInjector {
  void injectFawryPayFragment(FawryPayFragment fawryPayFragment);
}
