/*
 * Registers FawryPayViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model, and KeyModule adds the same name to a set of keys.
 */
package com.galdalor.payment.presentation.fawry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FawryPayViewModel_HiltModules {
  private FawryPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdalor.payment.presentation.fawry.FawryPayViewModel")
    public abstract ViewModel binds(FawryPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdalor.payment.presentation.fawry.FawryPayViewModel";
    }
  }
}
