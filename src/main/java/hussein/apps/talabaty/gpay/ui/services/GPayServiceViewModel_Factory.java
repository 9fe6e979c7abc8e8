/*
 * Supplies GPayServiceViewModel instances from four providers, one for each constructor argument.
 * get reads every provider afresh and passes the values through newInstance, so each call builds a
 * new view model from whatever the providers return at that moment. create and newInstance are
 * static entry points for code that holds the providers, or the dependencies themselves.
 */
package hussein.apps.talabaty.gpay.ui.services;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.RemoteRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPayServiceViewModel_Factory implements Factory<GPayServiceViewModel> {
  private final Provider<GPayServicesRepository> gPayServicesRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GPayServiceViewModel_Factory(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GPayServiceViewModel get() {
    // The provider order must match the view model's constructor: services repository, remote
    // repository, preferences, then the IO dispatcher.
    return newInstance(gPayServicesRepositoryProvider.get(), remoteRepositoryProvider.get(), preferencesUtilsProvider.get(), ioDispatcherProvider.get());
  }

  public static GPayServiceViewModel_Factory create(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<PreferencesUtils> preferencesUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GPayServiceViewModel_Factory(gPayServicesRepositoryProvider, remoteRepositoryProvider, preferencesUtilsProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold all four dependencies.
   */
  public static GPayServiceViewModel newInstance(GPayServicesRepository gPayServicesRepository, RemoteRepository remoteRepository, PreferencesUtils preferencesUtils, CoroutineDispatcher ioDispatcher) {
    return new GPayServiceViewModel(gPayServicesRepository, remoteRepository, preferencesUtils, ioDispatcher);
  }
}
