/*
 * Creates SplashViewModel for dependency injection from a preferences provider and an auth
 * repository provider. create just stores both providers. Each get resolves them again and passes
 * the results to newInstance.
 */
package hussein.apps.talabaty.Fragments.splashfrag;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressions cover unchecked and raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SplashViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks both providers again and returns a new view model. Whether the dependencies
    // are shared depends on how the providers are scoped.
    return newInstance(preferencesUtilsProvider.get(), authRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AuthRepo> authRepoProvider) {
    // The factory keeps no state beyond the two providers passed in here.
    return new SplashViewModel_Factory(preferencesUtilsProvider, authRepoProvider);
  }

  // Constructs the view model directly from resolved dependencies.
  public static SplashViewModel newInstance(PreferencesUtils preferencesUtils, AuthRepo authRepo) {
    return new SplashViewModel(preferencesUtils, authRepo);
  }
}
