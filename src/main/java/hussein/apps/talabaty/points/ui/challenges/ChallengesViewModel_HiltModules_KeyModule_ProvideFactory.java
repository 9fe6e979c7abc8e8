/*
 * Dagger factory for KeyModule's class-name string. It holds no state, so create() returns one
 * shared instance. InstanceHolder defers building that instance until create() first runs; the JVM
 * initializes the nested class only once.
 */
package hussein.apps.talabaty.points.ui.challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
