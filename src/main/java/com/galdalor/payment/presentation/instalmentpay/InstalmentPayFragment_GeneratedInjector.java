/*
 * Hilt_InstalmentPayFragment.inject casts its component to this type to inject the fragment.
 */
package com.galdalor.payment.presentation.instalmentpay;

public interface InstalmentPayFragment_GeneratedInjector {
  void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment);
}
