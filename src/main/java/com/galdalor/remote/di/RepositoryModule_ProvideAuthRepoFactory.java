/*
 * Supplies AuthRepo to Dagger. get() asks the provider for an AuthRepoImp and passes it to
 * RepositoryModule.INSTANCE.provideAuthRepo, which returns that same object typed as the
 * interface. Whether AuthRepoImp is shared or rebuilt on each call is up to the provider passed
 * in.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.authrepo.AuthRepo;
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final Provider<AuthRepoImp> authRepoImpProvider;

  public RepositoryModule_ProvideAuthRepoFactory(Provider<AuthRepoImp> authRepoImpProvider) {
    this.authRepoImpProvider = authRepoImpProvider;
  }

  @Override
  public AuthRepo get() {
    return provideAuthRepo(authRepoImpProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepoFactory create(Provider<AuthRepoImp> authRepoImpProvider) {
    return new RepositoryModule_ProvideAuthRepoFactory(authRepoImpProvider);
  }

  public static AuthRepo provideAuthRepo(AuthRepoImp authRepoImp) {
    // A null from the module method is rejected here with an exception, so injected AuthRepo
    // fields are never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepo(authRepoImp));
  }
}
