/*
 * Supplies the PointsHistoryViewModel key string from the history KeyModule as a Dagger Factory.
 * One shared stateless instance is built lazily through the holder class, and provide() rejects a
 * null result with checkNotNullFromProvides.
 */
package hussein.apps.talabaty.points.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
