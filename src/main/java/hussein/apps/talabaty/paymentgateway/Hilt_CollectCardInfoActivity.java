/*
 * Base activity that injects CollectCardInfoActivity through Hilt. The constructor turns on
 * SavedStateHandle support and registers a listener that calls inject once a context becomes
 * available. inject hands the activity to the component's injector, guarded by a flag so it acts
 * only once. The component manager is built lazily under a lock. The default view model factory is
 * Hilt's activity factory, given the launching intent's extras.
 */
package hussein.apps.talabaty.paymentgateway;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of CollectCardInfoActivity: injected when its context becomes available, before onCreate's body. */
public abstract class Hilt_CollectCardInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject acts only once, even if that call throws.
   */
  private boolean injected = false;

  Hilt_CollectCardInfoActivity() {
    super();
    androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the lock stops two managers from being made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectCardInfoActivity_GeneratedInjector) this.generatedComponent()).injectCollectCardInfoActivity(UnsafeCasts.<CollectCardInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // getIntent() can return null, and then no extras are passed on.
    return hussein.apps.talabaty.HiltViewModelExtras.withExtras(this, getIntent() == null ? null : getIntent().getExtras(), DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
