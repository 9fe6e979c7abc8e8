/*
 * Dagger factory for the PointsViewModel key string. create() returns one shared instance, made
 * when InstanceHolder first loads, and get() and provide() return the KeyModule string after a
 * non-null check.
 */
package hussein.apps.talabaty.points.ui.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
