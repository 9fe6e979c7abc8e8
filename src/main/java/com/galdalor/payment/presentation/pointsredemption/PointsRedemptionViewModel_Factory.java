/*
 * Builds PointsRedemptionViewModel for Dagger from two providers. create only stores the
 * providers, so nothing is resolved until get() is called. get() then takes a WalletRepository and
 * a PreferencesUtils from the providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.galdalor.payment.presentation.pointsredemption;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRedemptionViewModel_Factory implements Factory<PointsRedemptionViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public PointsRedemptionViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Asks both providers on each call, so whether the dependencies are shared depends on how they
   * are bound.
   */
  @Override
  public PointsRedemptionViewModel get() {
    return newInstance(walletRepositoryProvider.get(), preferencesUtilsProvider.get());
  }

  public static PointsRedemptionViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new PointsRedemptionViewModel_Factory(walletRepositoryProvider, preferencesUtilsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory; the argument order must match the Kotlin constructor.
   */
  public static PointsRedemptionViewModel newInstance(WalletRepository walletRepository, PreferencesUtils preferencesUtils) {
    return new PointsRedemptionViewModel(walletRepository, preferencesUtils);
  }
}
