/*
 * Lets Dagger build AuthViewModel from providers of PreferencesUtils and AuthRepo. get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor, so each get
 * call creates a separate view model. Whether the dependencies themselves are shared depends on
 * the providers. create is the static entry point that wraps the two providers in a factory.
 */
package hussein.apps.talabaty.Fragments.auth;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public AuthViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AuthViewModel get() {
    // Provider order must match the constructor parameter order used in newInstance.
    return newInstance(preferencesUtilsProvider.get(), authRepoProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new AuthViewModel_Factory(preferencesUtilsProvider, authRepoProvider);
  }

  public static AuthViewModel newInstance(PreferencesUtils preferencesUtils, AuthRepo authRepo) {
    return new AuthViewModel(preferencesUtils, authRepo);
  }
}
