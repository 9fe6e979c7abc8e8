/*
 * Registers FastChargeDialogViewModel with Hilt in two parts: BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 * The two strings must match exactly.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FastChargeDialogViewModel_HiltModules {
  private FastChargeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel")
    public abstract ViewModel binds(FastChargeDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel";
    }
  }
}
