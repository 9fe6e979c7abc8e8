package hussein.apps.talabaty.Fragments.splashfrag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule and the view model's fully qualified name.
     * Renaming or moving SplashViewModel means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule.
      return "hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel";
    }
  }
}
