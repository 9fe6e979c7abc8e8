/*
 * Gives Dagger a ReminderApi built from a RetrofitFactory. get() fetches the RetrofitFactory from
 * its provider on each call and hands it to NetworkModule.INSTANCE.provideReminderApiService. The
 * static create() and provideReminderApiService let a graph build the factory, or the value,
 * without calling the constructor.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ReminderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideReminderApiServiceFactory implements Factory<ReminderApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideReminderApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderApi get() {
    return provideReminderApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReminderApiServiceFactory create(Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideReminderApiServiceFactory(retrofitProvider);
  }

  public static ReminderApi provideReminderApiService(RetrofitFactory retrofit) {
    // Throws rather than returning null if the module's provider method yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReminderApiService(retrofit));
  }
}
