/*
 * Dagger factory for RepositoryModule's binding: get() obtains the implementation from its
 * provider and passes it through provideGPayRepository, which returns it typed as the interface.
 */
package hussein.apps.talabaty.gpay.di;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGPayRepositoryFactory implements Factory<GPayServicesRepository> {
  private final Provider<GPayServicesRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideGPayRepositoryFactory(Provider<GPayServicesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GPayServicesRepository get() {
    // Each call gives the provider's current instance; the caching that @ViewModelScoped asks for
    // is done by the component that holds this factory.
    return provideGPayRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideGPayRepositoryFactory create(
      Provider<GPayServicesRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideGPayRepositoryFactory(repositoryProvider);
  }

  public static GPayServicesRepository provideGPayRepository(GPayServicesRepositoryImpl repository) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGPayRepository(repository));
  }
}
