/*
 * Fills RegisterActivity's preferencesUtils field. The constructor or create keeps a Provider, and
 * injectMembers asks it for a PreferencesUtils on each call, then passes it to the static
 * injectPreferencesUtils, which assigns the field directly. The field therefore cannot be private.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RegisterActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Whether get returns a shared or a new instance depends on how PreferencesUtils is bound. It
    // is not decided here.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(RegisterActivity instance,
      PreferencesUtils preferencesUtils) {
    // A plain field write, with no null check and no check that injection already happened.
    instance.preferencesUtils = preferencesUtils;
  }
}
