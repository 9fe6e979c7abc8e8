/*
 * Creates ProductDetailsViewModel for dependency injection from a preferences provider and a
 * product repository provider. create only stores the two providers. Each get resolves both and
 * passes them to newInstance, which callers that already hold resolved values can also use
 * directly.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.product.ProductsRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model from the values the providers hold at that moment.
 */
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<ProductsRepoImp> productRepositoryProvider;

  public ProductDetailsViewModel_Factory(Provider<PreferencesUtils> preferencesProvider, Provider<ProductsRepoImp> productRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // The preferences value is resolved first and the repository second, matching the
    // constructor's parameter order.
    return newInstance(preferencesProvider.get(), productRepositoryProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<PreferencesUtils> preferencesProvider, Provider<ProductsRepoImp> productRepositoryProvider) {
    return new ProductDetailsViewModel_Factory(preferencesProvider, productRepositoryProvider);
  }

  /**
   * Uses the given objects as they are and does not touch the providers.
   */
  public static ProductDetailsViewModel newInstance(PreferencesUtils preferences, ProductsRepoImp productRepository) {
    return new ProductDetailsViewModel(preferences, productRepository);
  }
}
