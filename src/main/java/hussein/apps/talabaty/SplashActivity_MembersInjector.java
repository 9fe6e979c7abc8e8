/*
 * Fills SplashActivity's preferencesUtils field. It keeps a Provider from the constructor or from
 * create, gets one PreferencesUtils from it on each injectMembers call, and assigns it directly
 * through injectPreferencesUtils. That direct assignment needs the field to be visible in this
 * package.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SplashActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each injection asks the provider again; the provider's binding decides whether the instance
    // is shared.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(SplashActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
