/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns one shared instance, and
 * both get and provide end in KeyModule.provide.
 */
package com.galdalor.payment.presentation.fawry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FawryPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FawryPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide throws here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(FawryPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final FawryPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FawryPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
