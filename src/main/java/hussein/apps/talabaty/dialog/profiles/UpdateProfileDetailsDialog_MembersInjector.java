/*
 * Sets the preferencesUtils field of UpdateProfileDetailsDialog. injectMembers asks the provider
 * for a PreferencesUtils each time it runs, and the static setter assigns it straight to the
 * field, which therefore cannot be private.
 */
package hussein.apps.talabaty.dialog.profiles;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileDetailsDialog_MembersInjector implements MembersInjector<UpdateProfileDetailsDialog> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public UpdateProfileDetailsDialog_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<UpdateProfileDetailsDialog> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UpdateProfileDetailsDialog_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateProfileDetailsDialog instance) {
    // A second call replaces the field with the provider's next value rather than keeping the
    // first one.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(UpdateProfileDetailsDialog instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
