/*
 * Builds RemoteDataSourceImpl for Dagger from five API providers: ApiInterface, ReminderApi,
 * ChangeAddressApi, AuthApi and ProductApi. get resolves each provider on every call and hands the
 * results to newInstance, which calls the constructor with them in that fixed order. The static
 * create and the public constructor both only store the providers; no dependency is looked up
 * until get runs.
 */
package com.galdalor.remote.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ReminderApi> reminderApiProvider;

  private final Provider<ChangeAddressApi> changeAddressApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<ProductApi> productApiProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider, Provider<AuthApi> authApiProvider,
      Provider<ProductApi> productApiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.reminderApiProvider = reminderApiProvider;
    this.changeAddressApiProvider = changeAddressApiProvider;
    this.authApiProvider = authApiProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // A new RemoteDataSourceImpl is built on every call, and all five providers are queried before
    // the constructor runs, so a provider that throws stops construction.
    return newInstance(apiInterfaceProvider.get(), reminderApiProvider.get(),
        changeAddressApiProvider.get(), authApiProvider.get(), productApiProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider, Provider<AuthApi> authApiProvider,
      Provider<ProductApi> productApiProvider) {
    return new RemoteDataSourceImpl_Factory(apiInterfaceProvider, reminderApiProvider,
        changeAddressApiProvider, authApiProvider, productApiProvider);
  }

  /**
   * Lets callers build the data source directly from five already-resolved API objects, skipping
   * the providers.
   */
  public static RemoteDataSourceImpl newInstance(ApiInterface apiInterface,
      ReminderApi reminderApi, ChangeAddressApi changeAddressApi, AuthApi authApi,
      ProductApi productApi) {
    return new RemoteDataSourceImpl(apiInterface, reminderApi, changeAddressApi, authApi, productApi);
  }
}
