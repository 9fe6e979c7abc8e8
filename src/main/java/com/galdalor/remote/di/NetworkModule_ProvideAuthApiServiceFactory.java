/*
 * Supplies AuthApi to Dagger. get() takes a RetrofitFactory from the provider on each call and
 * passes it to NetworkModule.INSTANCE.provideAuthApiService. Whether repeated calls give the same
 * AuthApi depends on that module method and the provider, not on this class.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApiService(RetrofitFactory retrofit) {
    // A null result from the module method fails here with an exception instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
