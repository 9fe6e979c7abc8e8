/*
 * Factory that supplies the OrderReminderViewModel key string from KeyModule.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's shared instance; the factory has no state, so one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide instead of passing it on.
    return Preconditions.checkNotNullFromProvides(OrderReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
