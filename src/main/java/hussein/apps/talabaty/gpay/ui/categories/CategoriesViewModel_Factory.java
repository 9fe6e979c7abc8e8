/*
 * Builds CategoriesViewModel for Hilt from a repository and a coroutine dispatcher, both read from
 * their providers on each get(). newInstance builds it directly when the caller already holds
 * both.
 */
package hussein.apps.talabaty.gpay.ui.categories;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<GPayServicesRepository> gPayServicesRepositoryProvider;

  /**
   * Despite its name, the type is a plain CoroutineDispatcher; which dispatcher arrives depends on
   * the graph's binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CategoriesViewModel_Factory(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Argument order is repository first, then dispatcher, matching the view model's constructor.
    return newInstance(gPayServicesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<GPayServicesRepository> gPayServicesRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CategoriesViewModel_Factory(gPayServicesRepositoryProvider, ioDispatcherProvider);
  }

  public static CategoriesViewModel newInstance(GPayServicesRepository gPayServicesRepository, CoroutineDispatcher ioDispatcher) {
    return new CategoriesViewModel(gPayServicesRepository, ioDispatcher);
  }
}
