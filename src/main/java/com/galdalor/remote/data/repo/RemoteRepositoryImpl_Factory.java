/*
 * Dagger factory for RemoteRepositoryImpl. create only keeps the RemoteDataSource provider. get()
 * resolves the data source from it and passes it to newInstance, which calls the constructor.
 */
package com.galdalor.remote.data.repo;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryImpl_Factory implements Factory<RemoteRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RemoteRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RemoteRepositoryImpl_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RemoteRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets code that already holds a RemoteDataSource build the repository without a provider.
   */
  public static RemoteRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new RemoteRepositoryImpl(remoteDataSource);
  }
}
