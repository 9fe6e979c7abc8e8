/*
 * Dagger factory for the ChangeAddressViewModel key string, shared as a single instance.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if KeyModule.provide returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ChangeAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
