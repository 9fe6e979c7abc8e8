/*
 * Dagger module object that binds AuthRepo and RemoteRepository by returning the injected
 * implementation unchanged. As a Kotlin object, its factories reach these methods through
 * RepositoryModule.INSTANCE.
 */
package com.galdalor.remote.di

import com.galdalor.remote.data.repo.RemoteRepository
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepo
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import dagger.Module
import dagger.Provides

/** The repository interfaces, each given by its implementation. */
@Module
object RepositoryModule {
    @Provides
    fun provideAuthRepo(authRepoImp: AuthRepoImp): AuthRepo = authRepoImp

    @Provides
    fun provideRepository(remoteRepositoryImpl: RemoteRepositoryImpl): RemoteRepository = remoteRepositoryImpl
}
