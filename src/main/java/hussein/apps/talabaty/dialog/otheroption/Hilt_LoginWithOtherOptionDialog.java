/*
 * Turns LoginWithOtherOptionDialog into a Hilt fragment. On attach it wraps the host context once,
 * then fills the dialog's injected fields once, through the component that componentManager
 * creates lazily. getContext and onGetLayoutInflater both hand out contexts that carry that
 * component, so views inflated in the dialog can reach it, and the view-model factory lets by
 * viewModels() build Hilt view models. The order of steps is fixed: componentContext must exist
 * before inject runs, and the null check and the injected flag keep a repeated attach from doing
 * either step twice.
 */
package hussein.apps.talabaty.dialog.otheroption;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginWithOtherOptionDialog, generic over BaseBottomSheetDialog's binding and view-model types. The
 * fragment is injected in onAttach; its context wraps the host activity's component.
 */
public abstract class Hilt_LoginWithOtherOptionDialog<VB extends ViewBinding, VM extends ViewModel> extends BaseBottomSheetDialog<VB, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; inject relies on the concrete
   * subclass being LoginWithOtherOptionDialog.
   */
  Hilt_LoginWithOtherOptionDialog() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is built once and never cleared, so a retained fragment re-attached to a
    // new activity would keep the old activity's component; this check fails at once in that case.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
    // activity, so both overrides may run during one attach; the null check and the injected flag
    // make the second pass do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Enabled during attach, while the lifecycle has not yet passed CREATED, which
      // SavedStateHandle support requires.
      androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, like Fragment.getContext(), unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((LoginWithOtherOptionDialog_GeneratedInjector) this.generatedComponent()).injectLoginWithOtherOptionDialog(UnsafeCasts.<LoginWithOtherOptionDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // by viewModels() reaches the component's view-model map through this.
    return hussein.apps.talabaty.HiltViewModelExtras.withExtras(this, getArguments(), DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
