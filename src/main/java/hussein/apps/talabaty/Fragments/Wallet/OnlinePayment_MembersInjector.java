/*
 * Fills the injected field of an OnlinePayment. The instance method pulls a value from the
 * provider on each call, while the static method sets the field directly from a value the caller
 * already holds.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePayment_MembersInjector implements MembersInjector<OnlinePayment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public OnlinePayment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<OnlinePayment> create(Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new OnlinePayment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(OnlinePayment instance) {
    // One provider get() runs per injection, so what each fragment receives depends on the
    // provider's scope.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(OnlinePayment instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
