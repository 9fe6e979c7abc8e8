/*
 * Dagger factory that supplies WalletApiInterface by taking a RetrofitFactory from its provider
 * and passing it to NetworkModule.provideApiService.
 */
package com.galdalor.payment.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.payment.data.remote.WalletApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<WalletApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiInterface get() {
    // Each get call asks the provider again before delegating to the static method.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static WalletApiInterface provideApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so get either yields a
    // service or throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
