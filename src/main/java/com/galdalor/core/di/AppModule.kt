/*
 * Hilt module in the singleton component that supplies app-wide objects. It provides the
 * application context, a default Gson, one private SharedPreferences file, a single Editor taken
 * from that file, and a PreferencesUtils built from those two. Hilt resolves the SharedPreferences
 * and Gson before building PreferencesUtils.
 */
package com.galdalor.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.galdalor.core.data.local.PreferencesUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Not scoped, but it always returns the one application context.
     */
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE)

    /**
     * Scoped as a singleton, so every injector shares the same Editor, and changes staged by one
     * caller are written by whichever caller applies or commits.
     */
    @Provides
    @Singleton
    fun provideSharedPreferencesEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    @Provides
    @Singleton
    fun provideCustomSharedPreferences(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): PreferencesUtils =
        PreferencesUtils(sharedPreferences, gson)

    /**
     * Any unqualified CoroutineDispatcher injection receives Dispatchers.IO.
     */
    @Provides
    @Singleton
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
