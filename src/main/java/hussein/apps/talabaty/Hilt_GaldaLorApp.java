/*
 * Builds the singleton component from a supplier that the component manager invokes when
 * generatedComponent is first called, which hiltInternalInject does from onCreate. That component
 * is the root the retained and service components descend from.
 */
package hussein.apps.talabaty;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GaldaLorApp: holds the singleton component and injects the app in onCreate,
 * before GaldaLorApp's own onCreate body runs.
 */
public abstract class Hilt_GaldaLorApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * hiltInternalInject is protected and may be reached more than once; after the first pass this
   * flag turns later calls into no-ops.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule needs the application instance as a constructor argument, so it
      // is passed to the builder here.
      return DaggerGaldaLorApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GaldaLorApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GaldaLorApp_GeneratedInjector) generatedComponent()).injectGaldaLorApp(UnsafeCasts.<GaldaLorApp>unsafeCast(this));
    }
  }
}
