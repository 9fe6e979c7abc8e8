/*
 * Supplies SharedViewModel's key string to Dagger. create hands out one shared stateless instance
 * from a lazily loaded holder. get and provide both return KeyModule's string after a not-null
 * check.
 */
package hussein.apps.talabaty.Viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
