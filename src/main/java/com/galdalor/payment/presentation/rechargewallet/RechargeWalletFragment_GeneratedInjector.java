/*
 * Member-injection entry point; Hilt_RechargeWalletFragment.inject casts its component to this
 * type.
 */
package com.galdalor.payment.presentation.rechargewallet;

public interface RechargeWalletFragment_GeneratedInjector {
  void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment);
}
