/*
 * Dagger factory for WalletRepository: get takes a WalletRepositoryImpl from its provider and
 * hands it to RepositoryModule.provideWalletRepository, which returns that same object.
 */
package com.galdalor.payment.di;

import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<WalletRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(Provider<WalletRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletRepository get() {
    return provideWalletRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(
      Provider<WalletRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideWalletRepositoryFactory(repositoryProvider);
  }

  public static WalletRepository provideWalletRepository(WalletRepositoryImpl repository) {
    // RepositoryModule is a Kotlin object, so its single instance is reached through INSTANCE; the
    // not-null check throws instead of letting a null repository be injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletRepository(repository));
  }
}
