/*
 * Dagger factory for the key string from EWalletViewModel_HiltModules.KeyModule; it keeps no
 * state, so create returns one shared instance.
 */
package com.galdalor.payment.presentation.ewallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the shared factory until create is first called, and the JVM runs
   * that class initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
