/*
 * Dagger factory for the GPayApiInterface binding: get() asks its provider for a RetrofitFactory
 * and hands it to NetworkModule's provideGPayApiService.
 */
package hussein.apps.talabaty.gpay.di;

import com.galdalor.core.common.RetrofitFactory;
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayApiServiceFactory implements Factory<GPayApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideGPayApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GPayApiInterface get() {
    // A RetrofitFactory is requested on every call; how long it lives is up to its own binding.
    return provideGPayApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGPayApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideGPayApiServiceFactory(retrofitProvider);
  }

  public static GPayApiInterface provideGPayApiService(RetrofitFactory retrofit) {
    // NetworkModule is a Kotlin object, hence INSTANCE; a null result throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayApiService(retrofit));
  }
}
