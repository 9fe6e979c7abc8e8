/*
 * Declares the single call through which the component fills a WalletFragment's fields.
 */
package hussein.apps.talabaty.Fragments.Wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
