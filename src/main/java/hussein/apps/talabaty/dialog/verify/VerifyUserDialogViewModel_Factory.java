/*
 * Builds VerifyUserDialogViewModel for Dagger from two providers, one for preferences and one for
 * the auth repository. On every call, get asks each provider for a value and passes both to
 * newInstance, so each call yields a new view model. create and newInstance are the static entry
 * points.
 */
package hussein.apps.talabaty.dialog.verify;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserDialogViewModel_Factory implements Factory<VerifyUserDialogViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public VerifyUserDialogViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public VerifyUserDialogViewModel get() {
    return newInstance(preferencesProvider.get(), authRepoProvider.get());
  }

  public static VerifyUserDialogViewModel_Factory create(
      Provider<PreferencesUtils> preferencesProvider, Provider<AuthRepo> authRepoProvider) {
    return new VerifyUserDialogViewModel_Factory(preferencesProvider, authRepoProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold both dependencies.
   */
  public static VerifyUserDialogViewModel newInstance(PreferencesUtils preferences,
      AuthRepo authRepo) {
    return new VerifyUserDialogViewModel(preferences, authRepo);
  }
}
