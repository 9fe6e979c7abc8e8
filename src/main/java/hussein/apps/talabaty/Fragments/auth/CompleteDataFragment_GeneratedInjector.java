/*
 * Declares the hook that injects dependencies into CompleteDataFragment.
 */
package hussein.apps.talabaty.Fragments.auth;

public interface CompleteDataFragment_GeneratedInjector {
  void injectCompleteDataFragment(CompleteDataFragment completeDataFragment);
}
