/*
 * Gives Dagger VerifyUserDialogViewModel's key string through a Factory. get and provide both call
 * KeyModule.provide, and create hands back one shared factory.
 */
package hussein.apps.talabaty.dialog.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so no null enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(VerifyUserDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, which builds the single factory then.
   */
  private static final class InstanceHolder {
    private static final VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
