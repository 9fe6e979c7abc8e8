/*
 * Supplies FastChargeDialogViewModel to the injection graph from two providers, one for the
 * preferences helper and one for the wallet repository. Each get() asks both providers anew and
 * builds a fresh view model through newInstance; create wraps given providers, and newInstance can
 * also be called directly with ready instances.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastChargeDialogViewModel_Factory implements Factory<FastChargeDialogViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public FastChargeDialogViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider, Provider<WalletRepository> walletRepositoryProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FastChargeDialogViewModel get() {
    // Providers are read at call time, not at construction, so whether instances repeat across
    // calls depends on those providers.
    return newInstance(preferencesUtilsProvider.get(), walletRepositoryProvider.get());
  }

  public static FastChargeDialogViewModel_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider, Provider<WalletRepository> walletRepositoryProvider) {
    return new FastChargeDialogViewModel_Factory(preferencesUtilsProvider, walletRepositoryProvider);
  }

  public static FastChargeDialogViewModel newInstance(PreferencesUtils preferencesUtils, WalletRepository walletRepository) {
    return new FastChargeDialogViewModel(preferencesUtils, walletRepository);
  }
}
