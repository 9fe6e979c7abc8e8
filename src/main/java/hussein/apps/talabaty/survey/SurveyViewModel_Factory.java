/*
 * Lets Dagger construct SurveyViewModel from a remote repository provider and an IO dispatcher
 * provider. create wraps the two providers in a factory, and newInstance is the plain constructor
 * call that get() ends in.
 */
package hussein.apps.talabaty.survey;

import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model from the values the providers hold at that moment.
 */
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SurveyViewModel_Factory(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SurveyViewModel get() {
    // The providers are read in constructor order, repository first, so a provider that throws
    // stops creation before the dispatcher is requested.
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SurveyViewModel_Factory create(Provider<RemoteRepositoryImpl> remoteRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SurveyViewModel_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  public static SurveyViewModel newInstance(RemoteRepositoryImpl remoteRepository, CoroutineDispatcher ioDispatcher) {
    return new SurveyViewModel(remoteRepository, ioDispatcher);
  }
}
