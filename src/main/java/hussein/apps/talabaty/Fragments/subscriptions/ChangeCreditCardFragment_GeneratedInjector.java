/*
 * Fragment-component entry point the Hilt base casts to when injecting ChangeCreditCardFragment.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

public interface ChangeCreditCardFragment_GeneratedInjector {
  void injectChangeCreditCardFragment(ChangeCreditCardFragment changeCreditCardFragment);
}
