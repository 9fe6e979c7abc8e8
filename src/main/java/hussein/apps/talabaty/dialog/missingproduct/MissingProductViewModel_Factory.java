/*
 * Builds MissingProductViewModel for the dependency graph. The graph makes one factory through
 * create, passing the repository and dispatcher providers. Each get() then reads both providers
 * and hands the values to newInstance, which is the only place the constructor is called. Whether
 * a provider returns a shared or a new object depends on how it is bound elsewhere.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model from the values the providers hold at that moment.
 */
public final class MissingProductViewModel_Factory implements Factory<MissingProductViewModel> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MissingProductViewModel_Factory(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MissingProductViewModel get() {
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MissingProductViewModel_Factory create(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MissingProductViewModel_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without making a
   * factory.
   */
  public static MissingProductViewModel newInstance(RemoteRepositoryImpl remoteRepository, CoroutineDispatcher ioDispatcher) {
    return new MissingProductViewModel(remoteRepository, ioDispatcher);
  }
}
