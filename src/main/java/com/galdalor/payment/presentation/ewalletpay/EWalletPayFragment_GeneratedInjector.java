/*
 * Lets the fragment's component inject dependencies into an EWalletPayFragment.
 */
package com.galdalor.payment.presentation.ewalletpay;

public interface EWalletPayFragment_GeneratedInjector {
  void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment);
}
