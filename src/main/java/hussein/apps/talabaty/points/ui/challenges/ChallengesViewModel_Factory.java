/*
 * Dagger factory for ChallengesViewModel. It keeps providers for the data source and the io
 * dispatcher and pulls both on every get(), so each get() returns a new view model. newInstance
 * builds one from values that are already at hand. Which CoroutineDispatcher binding fills
 * ioDispatcher is left to the component.
 */
package hussein.apps.talabaty.points.ui.challenges;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<PointsRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChallengesViewModel_Factory(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChallengesViewModel get() {
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ChallengesViewModel_Factory create(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChallengesViewModel_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static ChallengesViewModel newInstance(PointsRemoteDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new ChallengesViewModel(dataSource, ioDispatcher);
  }
}
