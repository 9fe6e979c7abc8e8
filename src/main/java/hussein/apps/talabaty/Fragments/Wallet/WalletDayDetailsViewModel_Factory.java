/*
 * Builds a WalletDayDetailsViewModel from its two dependencies. get() pulls both from their
 * providers on each call, and newInstance lets a caller build one from values it already holds.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WalletDayDetailsViewModel_Factory implements Factory<WalletDayDetailsViewModel> {
  private final Provider<GPayServicesRepository> gPayServicesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WalletDayDetailsViewModel_Factory(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WalletDayDetailsViewModel get() {
    // Nothing is cached here: every get() returns a new view model, with dependencies as fresh as
    // their providers' scopes make them.
    return newInstance(gPayServicesRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static WalletDayDetailsViewModel_Factory create(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WalletDayDetailsViewModel_Factory(gPayServicesRepositoryProvider, dispatcherProvider);
  }

  public static WalletDayDetailsViewModel newInstance(GPayServicesRepository gPayServicesRepository, CoroutineDispatcher dispatcher) {
    return new WalletDayDetailsViewModel(gPayServicesRepository, dispatcher);
  }
}
