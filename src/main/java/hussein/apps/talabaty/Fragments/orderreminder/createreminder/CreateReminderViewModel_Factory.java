/*
 * Dagger factory that creates CreateReminderViewModel with the reminder repository taken from its
 * provider.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import com.galdalor.remote.data.repo.reminder.ReminderReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReminderViewModel_Factory implements Factory<CreateReminderViewModel> {
  private final Provider<ReminderReposImp> reminderReposImpProvider;

  public CreateReminderViewModel_Factory(Provider<ReminderReposImp> reminderReposImpProvider) {
    this.reminderReposImpProvider = reminderReposImpProvider;
  }

  @Override
  public CreateReminderViewModel get() {
    // Each call yields a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(reminderReposImpProvider.get());
  }

  public static CreateReminderViewModel_Factory create(Provider<ReminderReposImp> reminderReposImpProvider) {
    return new CreateReminderViewModel_Factory(reminderReposImpProvider);
  }

  /**
   * Static constructor shortcut that the component can call without a factory object.
   */
  public static CreateReminderViewModel newInstance(ReminderReposImp reminderReposImp) {
    return new CreateReminderViewModel(reminderReposImp);
  }
}
