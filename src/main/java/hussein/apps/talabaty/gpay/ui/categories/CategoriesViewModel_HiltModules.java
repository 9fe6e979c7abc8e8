/*
 * Registers CategoriesViewModel with Hilt in two parts: BindsModule puts the instance into the
 * ViewModel map under its class name, and KeyModule adds the same name to the key set.
 */
package hussein.apps.talabaty.gpay.ui.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, so renaming or moving the class means changing
     * both this string and the one in provide().
     */
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel";
    }
  }
}
