/*
 * Fills LoginActivity's injected preferencesUtils field. create and the constructor only keep the
 * provider. Each injectMembers call fetches a value from it and passes it to
 * injectPreferencesUtils, a plain field assignment that needs the field visible within this
 * package.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LoginActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(LoginActivity instance,
      PreferencesUtils preferencesUtils) {
    // Overwrites any earlier value; a second injection replaces the first.
    instance.preferencesUtils = preferencesUtils;
  }
}
