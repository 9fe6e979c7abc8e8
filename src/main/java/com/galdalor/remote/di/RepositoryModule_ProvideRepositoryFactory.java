/*
 * Binds RemoteRepository for Dagger. Each get() requests a RemoteRepositoryImpl from its provider
 * and returns it through RepositoryModule.INSTANCE.provideRepository, which hands back the same
 * instance under the interface type. create() and the constructor only store the provider, so no
 * repository is built until get() is called.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider;

  public RepositoryModule_ProvideRepositoryFactory(Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider) {
    this.remoteRepositoryImplProvider = remoteRepositoryImplProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRepository(remoteRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteRepositoryImplProvider);
  }

  public static RemoteRepository provideRepository(RemoteRepositoryImpl remoteRepositoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null, keeping RemoteRepository
    // injections non-null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteRepositoryImpl));
  }
}
