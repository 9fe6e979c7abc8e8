/*
 * Field injector for ChangeCreditCardFragment: injectMembers takes one PreferencesUtils from the
 * provider per call and hands it to the static setter, which can also be called directly with an
 * instance already in hand.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCreditCardFragment_MembersInjector implements MembersInjector<ChangeCreditCardFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChangeCreditCardFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ChangeCreditCardFragment> create(Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChangeCreditCardFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ChangeCreditCardFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one instance
    // depends on how PreferencesUtils is bound.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(ChangeCreditCardFragment instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
