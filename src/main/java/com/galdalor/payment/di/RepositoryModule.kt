/*
 * Hilt module installed in the view-model component that answers requests for WalletRepository
 * with the injected WalletRepositoryImpl, returned as is and not wrapped.
 */
package com.galdalor.payment.di

import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.data.repo.WalletRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {
    /** One repository per view-model component. */
    @Provides
    @ViewModelScoped
    fun provideWalletRepository(repository: WalletRepositoryImpl): WalletRepository = repository
}
