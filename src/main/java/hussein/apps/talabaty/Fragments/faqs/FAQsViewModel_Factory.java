/*
 * Dagger factory for FAQsViewModel, which takes the remote repository and a coroutine dispatcher,
 * both through providers.
 */
package hussein.apps.talabaty.Fragments.faqs;

import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQsViewModel_Factory implements Factory<FAQsViewModel> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  /**
   * Named for the IO dispatcher, but the binding that supplies it decides which dispatcher
   * arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FAQsViewModel_Factory(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FAQsViewModel get() {
    // Every get() builds a fresh view model from fresh provider lookups.
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FAQsViewModel_Factory create(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FAQsViewModel_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go straight to the constructor in order: the repository first, then the
   * dispatcher.
   */
  public static FAQsViewModel newInstance(RemoteRepositoryImpl remoteRepository, CoroutineDispatcher ioDispatcher) {
    return new FAQsViewModel(remoteRepository, ioDispatcher);
  }
}
