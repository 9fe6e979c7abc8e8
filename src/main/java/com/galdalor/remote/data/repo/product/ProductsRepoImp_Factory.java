/*
 * Creates a ProductsRepoImp for Dagger by taking a RemoteDataSource from its single provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.galdalor.remote.data.repo.product;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepoImp_Factory implements Factory<ProductsRepoImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ProductsRepoImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductsRepoImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ProductsRepoImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ProductsRepoImp_Factory(remoteDataSourceProvider);
  }

  /**
   * The parameter is the RemoteDataSource interface, so the repository receives whichever
   * implementation the graph binds.
   */
  public static ProductsRepoImp newInstance(RemoteDataSource remoteDataSource) {
    return new ProductsRepoImp(remoteDataSource);
  }
}
