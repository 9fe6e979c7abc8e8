/*
 * A one-method interface whose only call takes an OtpFragment.
 */
package hussein.apps.talabaty.Fragments.auth;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
