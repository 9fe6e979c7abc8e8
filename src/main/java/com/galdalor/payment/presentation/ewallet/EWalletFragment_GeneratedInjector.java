/*
 * Lets the fragment's component inject dependencies into an EWalletFragment.
 */
package com.galdalor.payment.presentation.ewallet;

public interface EWalletFragment_GeneratedInjector {
  void injectEWalletFragment(EWalletFragment eWalletFragment);
}
