/*
 * Exposes KeyModule's key string as a Dagger Factory. create always returns the one shared
 * instance, and every path ends in KeyModule.provide.
 */
package com.galdalor.payment.presentation.instalment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstalmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so no null key enters the
    // set.
    return Preconditions.checkNotNullFromProvides(InstalmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final InstalmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstalmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
