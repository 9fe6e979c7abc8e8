/*
 * Declares the hook that injects dependencies into LoginFragment.
 */
package hussein.apps.talabaty.Fragments.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
