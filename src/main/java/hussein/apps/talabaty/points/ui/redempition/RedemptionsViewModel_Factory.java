/*
 * Builds RedemptionsViewModel for Dagger from two providers. Each get() asks both providers again,
 * so each call creates a new view model with whatever instances they return at that moment.
 */
package hussein.apps.talabaty.points.ui.redempition;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionsViewModel_Factory implements Factory<RedemptionsViewModel> {
  private final Provider<PointsRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RedemptionsViewModel_Factory(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RedemptionsViewModel get() {
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static RedemptionsViewModel_Factory create(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RedemptionsViewModel_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction for callers already holding both dependencies.
   */
  public static RedemptionsViewModel newInstance(PointsRemoteDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new RedemptionsViewModel(dataSource, ioDispatcher);
  }
}
