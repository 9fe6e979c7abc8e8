/*
 * Creates InstalmentViewModel for Dagger. It keeps providers for the wallet repository and
 * preferences, and each get takes one value from each provider and calls the constructor with
 * them.
 */
package com.galdalor.payment.presentation.instalment;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalmentViewModel_Factory implements Factory<InstalmentViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public InstalmentViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public InstalmentViewModel get() {
    // A new view model on every call. Whether the two dependencies are new depends on how the
    // providers are scoped.
    return newInstance(walletRepositoryProvider.get(), preferencesUtilsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static InstalmentViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new InstalmentViewModel_Factory(walletRepositoryProvider, preferencesUtilsProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static InstalmentViewModel newInstance(WalletRepository walletRepository, PreferencesUtils preferencesUtils) {
    return new InstalmentViewModel(walletRepository, preferencesUtils);
  }
}
