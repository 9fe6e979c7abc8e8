/*
 * Dagger factory for AuthRepoImp. The provider given to create is resolved only when get() runs,
 * and the resulting RemoteDataSource goes to newInstance, which calls the constructor.
 */
package com.galdalor.remote.data.repo.authrepo;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepoImp_Factory implements Factory<AuthRepoImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AuthRepoImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthRepoImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AuthRepoImp_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AuthRepoImp_Factory(remoteDataSourceProvider);
  }

  /**
   * Static, so the repository can be built straight from a data source that is already at hand.
   */
  public static AuthRepoImp newInstance(RemoteDataSource remoteDataSource) {
    return new AuthRepoImp(remoteDataSource);
  }
}
