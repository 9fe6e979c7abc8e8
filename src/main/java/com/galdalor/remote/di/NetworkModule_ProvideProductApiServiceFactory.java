/*
 * Exposes NetworkModule's ProductApi binding to Dagger: get takes a RetrofitFactory from the
 * stored provider and passes it to provideProductApiService on the module's single INSTANCE.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideProductApiServiceFactory implements Factory<ProductApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideProductApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    return provideProductApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProductApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideProductApiServiceFactory(retrofitProvider);
  }

  public static ProductApi provideProductApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides rejects a null result from the module method, so a null return
    // raises an exception here and callers of get never receive a null ProductApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductApiService(retrofit));
  }
}
