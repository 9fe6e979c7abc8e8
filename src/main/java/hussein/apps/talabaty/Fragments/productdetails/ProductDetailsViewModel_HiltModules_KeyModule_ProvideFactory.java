/*
 * Wraps ProductDetailsViewModel_HiltModules.KeyModule.provide as a Dagger Factory; get and the
 * static provide both return its string, and create always returns the single holder instance.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is rejected here with an exception, not passed on.
    return Preconditions.checkNotNullFromProvides(ProductDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
