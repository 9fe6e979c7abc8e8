/*
 * Hands Dagger the key string from RechargeWalletViewModel_HiltModules.KeyModule. create returns
 * one shared instance, and provide checks the module's result is not null.
 */
package com.galdalor.payment.presentation.rechargewallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded lazily, so INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
