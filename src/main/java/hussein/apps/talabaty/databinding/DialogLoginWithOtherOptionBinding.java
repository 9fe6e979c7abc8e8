/*
 * Abstract typed access to the dialog_login_with_other_option layout: two Material text fields,
 * their input layouts, and dismiss and next buttons. inflate and bind hand the work to the data
 * binding runtime, which builds the concrete subclass and passes the located views into the
 * protected constructor. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public abstract class DialogLoginWithOtherOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btDismiss;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout lyEmail;

  @NonNull
  public final TextInputLayout lyPassword;

  /**
   * Stores the views the subclass located. Each input layout and its edit text arrive as separate
   * arguments, so each can be reached without searching the layout's children.
   */
  protected DialogLoginWithOtherOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btDismiss, MaterialButton btNext,
      TextInputEditText etEmail, TextInputEditText etPassword, TextInputLayout lyEmail,
      TextInputLayout lyPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismiss = btDismiss;
    this.btNext = btNext;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.lyEmail = lyEmail;
    this.lyPassword = lyPassword;
  }

  @NonNull
  public static DialogLoginWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLoginWithOtherOptionBinding>inflateInternal(inflater, R.layout.dialog_login_with_other_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginWithOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left without layout parameters from a container.
    return ViewDataBinding.<DialogLoginWithOtherOptionBinding>inflateInternal(inflater, R.layout.dialog_login_with_other_option, null, false, component);
  }

  public static DialogLoginWithOtherOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginWithOtherOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for view. The cast holds only when view is the root
    // of this layout.
    return (DialogLoginWithOtherOptionBinding)bind(component, view, R.layout.dialog_login_with_other_option);
  }
}
