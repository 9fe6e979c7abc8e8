/*
 * Supplies KeyModule's key string to Dagger through one shared factory. create returns the
 * InstanceHolder instance, and provide checks that the module's result is not null.
 */
package com.galdalor.payment.presentation.pointsredemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
