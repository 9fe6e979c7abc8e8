/*
 * Dagger factory that supplies PointsRemoteDataSource by obtaining a PointsRemoteDataSourceImpl
 * and passing it through NetworkModule.provideDataSource, so code asking for the interface gets
 * whatever that method returns. create() and the constructor only store the provider. Nothing is
 * built until get(), and each get() builds anew unless the provider itself reuses instances.
 */
package hussein.apps.talabaty.points.di;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDataSourceFactory implements Factory<PointsRemoteDataSource> {
  private final Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PointsRemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static PointsRemoteDataSource provideDataSource(
      PointsRemoteDataSourceImpl remoteDataSource) {
    // A null from the module fails here rather than later, at the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
