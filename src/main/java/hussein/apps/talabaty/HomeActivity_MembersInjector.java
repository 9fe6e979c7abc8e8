/*
 * Writes HomeActivity's one injected field, preferencesUtils. injectMembers asks the provider on
 * each call and hands the value to the static injectPreferencesUtils, which assigns the field
 * directly. That is why the field must stay non-private and in this package.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public HomeActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new HomeActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // No null check: whatever the provider returns is stored.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(HomeActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
