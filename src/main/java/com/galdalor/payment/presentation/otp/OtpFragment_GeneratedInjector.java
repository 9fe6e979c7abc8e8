/*
 * Hilt_OtpFragment.inject casts its component to this type to inject the fragment.
 */
package com.galdalor.payment.presentation.otp;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
