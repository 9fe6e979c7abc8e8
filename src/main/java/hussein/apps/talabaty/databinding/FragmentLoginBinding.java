/*
 * Declares the login screen binding for fragment_login with final references to a MaterialButton,
 * a CountryCodePicker, an EditText for the number and an error TextView. Static inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that pass R.layout.fragment_login to ViewDataBinding. The views themselves
 * are supplied by a subclass through the protected constructor.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import hussein.apps.talabaty.R;

/**
 * Abstract: the layout id lookup returns a concrete subclass, which callers receive typed as this
 * class.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvError;

  /**
   * Parameter order btNext, cpp, etMobile, tvError is what a subclass must match when passing its
   * looked-up views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btNext, CountryCodePicker cpp, EditText etMobile, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cpp = cpp;
    this.etMobile = etMobile;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; root and attachToRoot are handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_login, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the base binding that ViewDataBinding returns for the fragment_login id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
