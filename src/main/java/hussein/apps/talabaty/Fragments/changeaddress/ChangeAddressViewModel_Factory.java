/*
 * Dagger factory that builds ChangeAddressViewModel from providers of the address repository and
 * the preferences helper.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  private final Provider<ChangeAddressReposImp> changeAddressReposImpProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChangeAddressViewModel_Factory(Provider<ChangeAddressReposImp> changeAddressReposImpProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.changeAddressReposImpProvider = changeAddressReposImpProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public ChangeAddressViewModel get() {
    // Each call asks both providers again and builds a new view model, so whether the dependencies
    // are shared depends on how the providers are scoped.
    return newInstance(changeAddressReposImpProvider.get(), preferencesUtilsProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(Provider<ChangeAddressReposImp> changeAddressReposImpProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChangeAddressViewModel_Factory(changeAddressReposImpProvider, preferencesUtilsProvider);
  }

  /**
   * Static, so the component can construct the view model without a factory instance; the
   * arguments follow the constructor's order.
   */
  public static ChangeAddressViewModel newInstance(ChangeAddressReposImp changeAddressReposImp, PreferencesUtils preferencesUtils) {
    return new ChangeAddressViewModel(changeAddressReposImp, preferencesUtils);
  }
}
