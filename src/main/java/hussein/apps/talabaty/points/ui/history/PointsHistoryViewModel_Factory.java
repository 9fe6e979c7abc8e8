/*
 * Dagger factory for PointsHistoryViewModel. It keeps providers for the data source and the io
 * dispatcher and draws from both on every get(), so each get() returns a fresh view model.
 * newInstance builds one from values already in hand. The component decides which
 * CoroutineDispatcher binding becomes ioDispatcher.
 */
package hussein.apps.talabaty.points.ui.history;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsHistoryViewModel_Factory implements Factory<PointsHistoryViewModel> {
  private final Provider<PointsRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PointsHistoryViewModel_Factory(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PointsHistoryViewModel get() {
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PointsHistoryViewModel_Factory create(Provider<PointsRemoteDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PointsHistoryViewModel_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static PointsHistoryViewModel newInstance(PointsRemoteDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new PointsHistoryViewModel(dataSource, ioDispatcher);
  }
}
