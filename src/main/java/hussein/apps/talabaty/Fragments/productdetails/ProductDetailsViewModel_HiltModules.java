/*
 * Registers ProductDetailsViewModel with Dagger under one string. BindsModule puts the view model
 * into a ViewModel map keyed by that string, and KeyModule adds the same string to a string set.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel")
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, so the set entry and the map key name the same
      // view model.
      return "hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel";
    }
  }
}
