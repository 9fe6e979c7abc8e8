/*
 * Dagger factory that exposes WalletRemoteDataSource by obtaining a WalletRemoteDataSourceImpl
 * from its provider and passing it through NetworkModule.provideRemoteDataSource. Callers build it
 * with create and read the value with get; the static method can also be called directly with an
 * instance.
 */
package com.galdalor.payment.di;

import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    return provideRemoteDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(remoteDataSourceProvider);
  }

  public static WalletRemoteDataSource provideRemoteDataSource(
      WalletRemoteDataSourceImpl remoteDataSource) {
    // A null from the module method becomes an exception here, so get either yields a data source
    // or throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(remoteDataSource));
  }
}
