/*
 * Builds PointsViewModel for Dagger from two providers. get() asks each provider again on every
 * call, so each call yields a new view model holding whatever the providers return then.
 */
package hussein.apps.talabaty.points.ui.points;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewModel_Factory implements Factory<PointsViewModel> {
  private final Provider<PointsRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PointsViewModel_Factory(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PointsViewModel get() {
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static PointsViewModel_Factory create(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PointsViewModel_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static PointsViewModel newInstance(PointsRemoteDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new PointsViewModel(dataSource, ioDispatcher);
  }
}
