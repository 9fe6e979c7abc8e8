/*
 * Sets the one injected field of CollectCardInfoActivity, preferencesUtils, from a provider that
 * injectMembers reads on every call. The direct write to instance.preferencesUtils needs that
 * field to be visible within the package, so it cannot be private. The static
 * injectPreferencesUtils lets callers set the field from a value they already hold.
 */
package hussein.apps.talabaty.paymentgateway;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectCardInfoActivity_MembersInjector implements MembersInjector<CollectCardInfoActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CollectCardInfoActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CollectCardInfoActivity> create(Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CollectCardInfoActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CollectCardInfoActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CollectCardInfoActivity instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
