/*
 * Dagger factory for RechargeWalletViewModel. create keeps the two providers without resolving
 * them. get() asks them for the repository and preferences and passes both to newInstance, which
 * calls the constructor.
 */
package com.galdalor.payment.presentation.rechargewallet;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeWalletViewModel_Factory implements Factory<RechargeWalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RechargeWalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Queries the providers each time, so sharing of the dependencies depends on how they are bound.
   */
  @Override
  public RechargeWalletViewModel get() {
    return newInstance(walletRepositoryProvider.get(), preferencesUtilsProvider.get());
  }

  public static RechargeWalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RechargeWalletViewModel_Factory(walletRepositoryProvider, preferencesUtilsProvider);
  }

  /**
   * Static entry point for building the view model from dependencies already at hand; its
   * parameter order mirrors the constructor.
   */
  public static RechargeWalletViewModel newInstance(WalletRepository walletRepository, PreferencesUtils preferencesUtils) {
    return new RechargeWalletViewModel(walletRepository, preferencesUtils);
  }
}
