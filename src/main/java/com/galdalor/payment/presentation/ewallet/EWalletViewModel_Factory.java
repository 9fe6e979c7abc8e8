/*
 * Dagger factory for EWalletViewModel: get pulls a WalletRepository and a PreferencesUtils from
 * their providers and passes them to newInstance, which calls the constructor directly.
 */
package com.galdalor.payment.presentation.ewallet;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EWalletViewModel_Factory implements Factory<EWalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public EWalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public EWalletViewModel get() {
    // The providers are queried on every get, and each get builds a new view model; keeping one is
    // left to the caller.
    return newInstance(walletRepositoryProvider.get(), preferencesUtilsProvider.get());
  }

  public static EWalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new EWalletViewModel_Factory(walletRepositoryProvider, preferencesUtilsProvider);
  }

  /**
   * Parameter order matches the view model's constructor: repository first, then preferences.
   */
  public static EWalletViewModel newInstance(WalletRepository walletRepository, PreferencesUtils preferencesUtils) {
    return new EWalletViewModel(walletRepository, preferencesUtils);
  }
}
