/*
 * Dagger factory that serves GPayRemoteDataSource. It asks its provider for the
 * GPayRemoteDataSourceImpl and passes it through NetworkModule's provideGPayDataSource, so
 * anything that injects the interface gets the Retrofit-based implementation.
 */
package hussein.apps.talabaty.gpay.di;

import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayDataSourceFactory implements Factory<GPayRemoteDataSource> {
  private final Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider;

  public NetworkModule_ProvideGPayDataSourceFactory(
      Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider) {
    this.gPayRemoteDataSourceProvider = gPayRemoteDataSourceProvider;
  }

  @Override
  public GPayRemoteDataSource get() {
    // The implementation is requested anew on each get(); any caching comes from the scoping of
    // the component that holds this factory.
    return provideGPayDataSource(gPayRemoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideGPayDataSourceFactory create(
      Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider) {
    return new NetworkModule_ProvideGPayDataSourceFactory(gPayRemoteDataSourceProvider);
  }

  public static GPayRemoteDataSource provideGPayDataSource(
      GPayRemoteDataSourceImpl gPayRemoteDataSource) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayDataSource(gPayRemoteDataSource));
  }
}
