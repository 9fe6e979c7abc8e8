/*
 * Hands out the view model's key string through one shared factory instance. provide delegates to
 * KeyModule.provide and checks that the result is not null, so a null key fails here rather than
 * further on.
 */
package hussein.apps.talabaty.gpay.ui.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GPayServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance the first time create uses it.
   */
  private static final class InstanceHolder {
    private static final GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
