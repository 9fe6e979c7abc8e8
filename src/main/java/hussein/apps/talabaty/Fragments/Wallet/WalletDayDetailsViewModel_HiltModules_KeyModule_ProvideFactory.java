/*
 * Supplies the view model's key string to the graph, both as a factory instance and through a
 * static call.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance, created when InstanceHolder is first
    // loaded, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletDayDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
