/*
 * A Dagger factory that builds PreferencesUtils from a SharedPreferences and a Gson through
 * AppModule.provideCustomSharedPreferences; a null result fails with a NullPointerException.
 */
package com.galdalor.core.di;

import android.content.SharedPreferences;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomSharedPreferencesFactory implements Factory<PreferencesUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCustomSharedPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    // Nothing is cached here: each call asks both providers anew and calls the module again,
    // returning whatever the module returns that time.
    return provideCustomSharedPreferences(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCustomSharedPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCustomSharedPreferencesFactory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both inputs skip the providers.
   */
  public static PreferencesUtils provideCustomSharedPreferences(SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomSharedPreferences(sharedPreferences, gson));
  }
}
