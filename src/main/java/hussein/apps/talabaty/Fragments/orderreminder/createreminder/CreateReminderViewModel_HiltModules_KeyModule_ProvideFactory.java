/*
 * Supplies the create-reminder view model's key string through one shared, stateless instance, and
 * checks that the value is non-null before handing it out.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder-class idiom builds INSTANCE on the first call to create, lazily and without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
