/*
 * Dagger factory for KeyModule's key string. create always returns the one shared instance held by
 * InstanceHolder, built on first access to that holder; provide forwards to KeyModule.provide and
 * throws if that returns null.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastChargeDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
