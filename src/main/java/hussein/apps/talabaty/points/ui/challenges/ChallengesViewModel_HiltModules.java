/*
 * Dagger modules that register ChallengesViewModel under its full class name. BindsModule adds the
 * view model to a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of strings.
 */
package hussein.apps.talabaty.points.ui.challenges;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengesViewModel_HiltModules {
  private ChallengesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel")
    public abstract ViewModel binds(ChallengesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the set and the map stop matching.
      return "hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel";
    }
  }
}
