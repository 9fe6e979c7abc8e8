/*
 * Supplies the key string of the tutorial view model. get and provide both call KeyModule.provide,
 * and create returns one shared factory that is built the first time InstanceHolder is used.
 */
package hussein.apps.talabaty.dialog.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key comes back null.
    return Preconditions.checkNotNullFromProvides(AppTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
