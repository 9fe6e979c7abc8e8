/*
 * Dagger members injector for ChangePasswordFragment: it holds a provider of PreferencesUtils and,
 * on each injectMembers call, takes an instance from it and assigns it to the fragment's @Inject
 * field.
 */
package hussein.apps.talabaty.Fragments;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChangePasswordFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(ChangePasswordFragment instance,
      PreferencesUtils preferencesUtils) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.preferencesUtils = preferencesUtils;
  }
}
