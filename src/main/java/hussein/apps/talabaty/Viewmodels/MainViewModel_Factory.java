/*
 * Dagger factory for MainViewModel that keeps one provider per constructor argument. On each get
 * it asks every provider for a value and passes the three to newInstance, so each call yields a
 * new view model. create builds the factory from providers, and newInstance builds the view model
 * from plain values.
 */
package hussein.apps.talabaty.Viewmodels;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read in constructor order: preferences, remote repository, then the IO
    // dispatcher. Whether each returns a shared or fresh object depends on its own binding.
    return newInstance(preferencesProvider.get(), remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PreferencesUtils> preferencesProvider,
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainViewModel_Factory(preferencesProvider, remoteRepositoryProvider, ioDispatcherProvider);
  }

  public static MainViewModel newInstance(PreferencesUtils preferences,
      RemoteRepositoryImpl remoteRepository, CoroutineDispatcher ioDispatcher) {
    return new MainViewModel(preferences, remoteRepository, ioDispatcher);
  }
}
