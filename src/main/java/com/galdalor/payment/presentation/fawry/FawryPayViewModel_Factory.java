/*
 * Creates FawryPayViewModel for Dagger from two providers, one for the wallet repository and one
 * for preferences. get fetches a value from each provider and passes both to the constructor.
 */
package com.galdalor.payment.presentation.fawry;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FawryPayViewModel_Factory implements Factory<FawryPayViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public FawryPayViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public FawryPayViewModel get() {
    // Each call builds a new view model. The providers decide whether the repository and
    // preferences behind it are shared.
    return newInstance(walletRepositoryProvider.get(), preferencesUtilsProvider.get());
  }

  public static FawryPayViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new FawryPayViewModel_Factory(walletRepositoryProvider, preferencesUtilsProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved.
   */
  public static FawryPayViewModel newInstance(WalletRepository walletRepository, PreferencesUtils preferencesUtils) {
    return new FawryPayViewModel(walletRepository, preferencesUtils);
  }
}
