/*
 * Gives HomeActivity its Hilt activity component and fills its injected fields once. The
 * constructors register a listener that calls inject. inject gets the component through the lazily
 * built componentManager, casts it to HomeActivity_GeneratedInjector and passes this activity.
 * getDefaultViewModelProviderFactory layers Hilt's view-model factory and the intent extras over
 * the framework factory.
 */
package hussein.apps.talabaty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeActivity. The activity is injected in onCreate, before its body runs (the
 * context-available listener fires from ComponentActivity.onCreate).
 */
public abstract class Hilt_HomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager; volatile, so a thread that reads it non-null sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_HomeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs from the constructor, while the lifecycle is still at its start, so view models of this
    // activity can receive a SavedStateHandle.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because two threads may both have seen null above, and only
        // the first may build the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second listener call or a subclass calling inject again
      // leaves the fields as first set.
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models with constructor arguments come from the component's view-model map.
    return HiltViewModelExtras.withExtras(this, getIntent() == null ? null : getIntent().getExtras(), DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
