/*
 * Supplies RetrofitFactory instances to Dagger: get takes a PreferencesUtils and a Context from
 * the two stored providers and passes them, in that order, to the RetrofitFactory constructor
 * through newInstance. Each get call builds a new RetrofitFactory, so any sharing of one instance
 * depends on how the graph wraps this factory.
 */
package com.galdalor.core.common;

import android.content.Context;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<PreferencesUtils> sharedPrefHelperProvider;

  private final Provider<Context> contextProvider;

  public RetrofitFactory_Factory(Provider<PreferencesUtils> sharedPrefHelperProvider,
      Provider<Context> contextProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitFactory get() {
    return newInstance(sharedPrefHelperProvider.get(), contextProvider.get());
  }

  public static RetrofitFactory_Factory create(
      Provider<PreferencesUtils> sharedPrefHelperProvider,
      Provider<Context> contextProvider) {
    return new RetrofitFactory_Factory(sharedPrefHelperProvider, contextProvider);
  }

  /**
   * Builds a RetrofitFactory straight from values the caller already holds, without going through
   * providers.
   */
  public static RetrofitFactory newInstance(PreferencesUtils sharedPrefHelper, Context context) {
    return new RetrofitFactory(sharedPrefHelper, context);
  }
}
