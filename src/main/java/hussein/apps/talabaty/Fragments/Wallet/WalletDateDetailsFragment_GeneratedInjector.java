/*
 * Declares the single call through which the component fills a WalletDateDetailsFragment's fields.
 */
package hussein.apps.talabaty.Fragments.Wallet;

public interface WalletDateDetailsFragment_GeneratedInjector {
  void injectWalletDateDetailsFragment(WalletDateDetailsFragment walletDateDetailsFragment);
}
