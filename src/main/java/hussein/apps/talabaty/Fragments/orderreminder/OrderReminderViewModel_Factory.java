/*
 * Dagger factory that builds OrderReminderViewModel from a provider of the reminder repository.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import com.galdalor.remote.data.repo.reminder.ReminderReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReminderViewModel_Factory implements Factory<OrderReminderViewModel> {
  private final Provider<ReminderReposImp> reminderReposImpProvider;

  public OrderReminderViewModel_Factory(Provider<ReminderReposImp> reminderReposImpProvider) {
    this.reminderReposImpProvider = reminderReposImpProvider;
  }

  @Override
  public OrderReminderViewModel get() {
    // A new view model on each call, with the repository fetched from the provider each time.
    return newInstance(reminderReposImpProvider.get());
  }

  public static OrderReminderViewModel_Factory create(Provider<ReminderReposImp> reminderReposImpProvider) {
    return new OrderReminderViewModel_Factory(reminderReposImpProvider);
  }

  /**
   * Lets the component build the view model without holding a factory instance.
   */
  public static OrderReminderViewModel newInstance(ReminderReposImp reminderReposImp) {
    return new OrderReminderViewModel(reminderReposImp);
  }
}
