/*
 * Dagger factory that builds a ReminderReposImp around a RemoteDataSource. get() asks the provider
 * for the data source and passes it to newInstance on every call, so each get() constructs a new
 * repository. create() only wraps a provider and builds nothing yet.
 */
package com.galdalor.remote.data.repo.reminder;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderReposImp_Factory implements Factory<ReminderReposImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ReminderReposImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReminderReposImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReminderReposImp_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ReminderReposImp_Factory(remoteDataSourceProvider);
  }

  public static ReminderReposImp newInstance(RemoteDataSource remoteDataSource) {
    return new ReminderReposImp(remoteDataSource);
  }
}
