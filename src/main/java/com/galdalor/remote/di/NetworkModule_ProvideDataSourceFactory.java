/*
 * Exposes a RemoteDataSourceImpl to Dagger under the RemoteDataSource interface. get() asks the
 * provider for the implementation and passes it through NetworkModule.INSTANCE.provideDataSource,
 * whose result is returned. Code that injects RemoteDataSource, such as ReminderReposImp_Factory,
 * depends on this binding.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<RemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static RemoteDataSource provideDataSource(RemoteDataSourceImpl remoteDataSource) {
    // The module's result is checked for null here, so a null from provideDataSource fails at
    // injection time instead of later at use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
