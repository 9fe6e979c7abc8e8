/*
 * Produces ChangeAddressApi for Dagger in the same way as the other NetworkModule factories. A
 * RetrofitFactory is pulled from retrofitProvider on every get() and passed to
 * NetworkModule.INSTANCE.provideChangeAddressApiService. create() only stores the provider, so no
 * RetrofitFactory is requested until get() runs.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ChangeAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChangeAddressApiServiceFactory implements Factory<ChangeAddressApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideChangeAddressApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeAddressApi get() {
    return provideChangeAddressApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChangeAddressApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideChangeAddressApiServiceFactory(retrofitProvider);
  }

  public static ChangeAddressApi provideChangeAddressApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so consumers can treat the
    // ChangeAddressApi as non-null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChangeAddressApiService(retrofit));
  }
}
