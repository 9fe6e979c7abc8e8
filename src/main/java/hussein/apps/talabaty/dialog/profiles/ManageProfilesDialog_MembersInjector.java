/*
 * Fills the preferencesUtils field of ManageProfilesDialog. injectMembers takes one
 * PreferencesUtils from the provider on each call and passes it to the static setter. The setter
 * writes the field directly, so the field must be visible to this package.
 */
package hussein.apps.talabaty.dialog.profiles;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageProfilesDialog_MembersInjector implements MembersInjector<ManageProfilesDialog> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ManageProfilesDialog_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ManageProfilesDialog> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ManageProfilesDialog_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ManageProfilesDialog instance) {
    // Calling this again overwrites the field with whatever the provider returns on a new get().
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(ManageProfilesDialog instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
