/*
 * Sets GaldaLorApp's PreferencesUtils field from a provider, in the same shape as the fragment's
 * field injector; injectMembers fetches from the provider on each call.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaldaLorApp_MembersInjector implements MembersInjector<GaldaLorApp> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public GaldaLorApp_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<GaldaLorApp> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new GaldaLorApp_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(GaldaLorApp instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(GaldaLorApp instance,
      PreferencesUtils preferencesUtils) {
    // The direct assignment needs the field reachable from this package, so making it private
    // would break this setter.
    instance.preferencesUtils = preferencesUtils;
  }
}
