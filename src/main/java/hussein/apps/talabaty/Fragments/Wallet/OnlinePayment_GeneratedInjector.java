/*
 * Declares the single call through which the component fills an OnlinePayment's fields.
 */
package hussein.apps.talabaty.Fragments.Wallet;

public interface OnlinePayment_GeneratedInjector {
  void injectOnlinePayment(OnlinePayment onlinePayment);
}
