/*
 * Hilt modules for FAQsViewModel: BindsModule puts the view model into the map under its full
 * class name, and KeyModule adds that same name to the key set.
 */
package hussein.apps.talabaty.Fragments.faqs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FAQsViewModel_HiltModules {
  private FAQsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel")
    public abstract ViewModel binds(FAQsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above character for character.
      return "hussein.apps.talabaty.Fragments.faqs.FAQsViewModel";
    }
  }
}
