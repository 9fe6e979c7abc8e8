/*
 * Hilt modules for OrderReminderViewModel: one binds it into the ViewModel map, and the other adds
 * its key to the key set.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReminderViewModel_HiltModules {
  /**
   * Private, because the outer class only groups the two modules.
   */
  private OrderReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel")
    public abstract ViewModel binds(OrderReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel";
    }
  }
}
