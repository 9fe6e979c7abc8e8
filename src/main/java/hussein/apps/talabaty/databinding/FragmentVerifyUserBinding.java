/*
 * Exposes the verification screen's layout, fragment_verify_user, as fifteen typed, non-null view
 * references, so callers reach the code field, buttons and text views without lookups by id. The
 * class is abstract: the static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding, which creates the binding for that layout and returns it cast to
 * this type. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so all paths
 * meet in inflateInternal or bind.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukeshsolanki.OtpView;

import hussein.apps.talabaty.R;

public abstract class FragmentVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btVerifySmsCode;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final OtpView inputLayoutCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyPhoneNum;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCustomerSupport;

  @NonNull
  public final AppCompatTextView tvEditMobileNumber;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvMobileNumberHint;

  @NonNull
  public final AppCompatTextView tvOtherOption;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSendAgainInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in the order the subclass reads them from its bindings array. _localFieldCount is
   * how many observable fields the subclass tracks. All fifteen references are final, so they are
   * set once here and never reassigned.
   */
  protected FragmentVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btVerifySmsCode, ConstraintLayout clParentLayout, OtpView inputLayoutCode,
      ImageView ivIcon, LinearLayout lyPhoneNum, AppCompatTextView tvBack,
      AppCompatTextView tvCustomerSupport, AppCompatTextView tvEditMobileNumber,
      AppCompatTextView tvError, AppCompatTextView tvMobileNumber,
      AppCompatTextView tvMobileNumberHint, AppCompatTextView tvOtherOption, TextView tvSendAgain,
      TextView tvSendAgainInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifySmsCode = btVerifySmsCode;
    this.clParentLayout = clParentLayout;
    this.inputLayoutCode = inputLayoutCode;
    this.ivIcon = ivIcon;
    this.lyPhoneNum = lyPhoneNum;
    this.tvBack = tvBack;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvError = tvError;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberHint = tvMobileNumberHint;
    this.tvOtherOption = tvOtherOption;
    this.tvSendAgain = tvSendAgain;
    this.tvSendAgainInfo = tvSendAgainInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil.setDefaultComponent, or
    // null if none was set; the component parameter below is nullable, so null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned binding's root
    // is not added to it. With true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentVerifyUserBinding>inflateInternal(inflater, R.layout.fragment_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentVerifyUserBinding>inflateInternal(inflater, R.layout.fragment_verify_user, null, false, component);
  }

  public static FragmentVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The layout id tells ViewDataBinding which binding
    // to build, so the view is expected to come from fragment_verify_user.
    return (FragmentVerifyUserBinding)bind(component, view, R.layout.fragment_verify_user);
  }
}
