/*
 * Hilt module that serves GPayServicesRepository as the injected GPayServicesRepositoryImpl.
 */
package hussein.apps.talabaty.gpay.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl

/**
 * Installed in ViewModelComponent, so only view models and their dependencies can inject the
 * repository.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {
    /** One repository per view-model component. */
    @Provides
    @ViewModelScoped
    fun provideGPayRepository(repository: GPayServicesRepositoryImpl): GPayServicesRepository = repository
}
