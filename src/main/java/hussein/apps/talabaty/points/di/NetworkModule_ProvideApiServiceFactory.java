/*
 * Dagger factory that supplies PointsApiInterface by handing a RetrofitFactory from its provider
 * to NetworkModule.provideApiService. get() caches nothing: each call fetches a RetrofitFactory
 * and asks the module again, so any reuse is decided by the component.
 */
package hussein.apps.talabaty.points.di;

import com.galdalor.core.common.RetrofitFactory;
import hussein.apps.talabaty.points.data.remote.PointsApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<PointsApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsApiInterface get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PointsApiInterface provideApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
