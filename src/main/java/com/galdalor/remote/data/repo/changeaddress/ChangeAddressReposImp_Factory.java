/*
 * Dagger factory for ChangeAddressReposImp. create stores the RemoteDataSource provider, and each
 * get() asks it for a data source and hands it to newInstance, which calls the constructor.
 */
package com.galdalor.remote.data.repo.changeaddress;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressReposImp_Factory implements Factory<ChangeAddressReposImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ChangeAddressReposImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChangeAddressReposImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChangeAddressReposImp_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ChangeAddressReposImp_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path; its single parameter must keep matching the constructor of
   * ChangeAddressReposImp.
   */
  public static ChangeAddressReposImp newInstance(RemoteDataSource remoteDataSource) {
    return new ChangeAddressReposImp(remoteDataSource);
  }
}
