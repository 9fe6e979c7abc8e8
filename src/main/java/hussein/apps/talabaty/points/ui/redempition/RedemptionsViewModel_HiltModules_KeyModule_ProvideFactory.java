/*
 * Dagger factory for the RedemptionsViewModel key string. create() returns one shared instance,
 * made when InstanceHolder first loads, and get() and provide() return the KeyModule string after
 * a non-null check.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedemptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
