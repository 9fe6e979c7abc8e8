/*
 * Factory that hands out the FAQsViewModel key; create() returns the one instance from the holder.
 */
package hussein.apps.talabaty.Fragments.faqs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FAQsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is rejected here rather than passed on.
    return Preconditions.checkNotNullFromProvides(FAQsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FAQsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FAQsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
