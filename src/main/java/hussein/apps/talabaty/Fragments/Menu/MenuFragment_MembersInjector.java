/*
 * Puts a PreferencesUtils into MenuFragment's preferencesUtils field. injectMembers takes a value
 * from the provider on each call and passes it to the static setter. The setter can also be called
 * directly with a value already in hand.
 */
package hussein.apps.talabaty.Fragments.Menu;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MenuFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MenuFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // get() runs on each injection; whether it returns a shared instance is up to the provider's
    // binding.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(MenuFragment instance,
      PreferencesUtils preferencesUtils) {
    // A plain field write, so the field must be visible from this package rather than private.
    instance.preferencesUtils = preferencesUtils;
  }
}
