/*
 * Hilt_InstalmentFragment.inject casts its component to this type to inject the fragment.
 */
package com.galdalor.payment.presentation.instalment;

public interface InstalmentFragment_GeneratedInjector {
  void injectInstalmentFragment(InstalmentFragment instalmentFragment);
}
