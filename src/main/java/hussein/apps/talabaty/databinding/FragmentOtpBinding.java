/*
 * Gives typed access to the fifteen views of the fragment_otp layout, built on the data-binding
 * runtime. The constructor only stores the view references it is handed. The static inflate and
 * bind overloads are the entry points. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.fragment_otp to ViewDataBinding.inflateInternal or to the base bind. The runtime picks
 * the concrete subclass that fills the fields, so callers only ever hold this abstract type.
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

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btVerifySmsCode;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final OtpView inputLayoutCode;

  @NonNull
  public final LinearLayout lyPhoneNum;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCallOutHotline;

  @NonNull
  public final AppCompatTextView tvEditMobileNumber;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView tvHotline;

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
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive in alphabetical order, the same order as the fields, and are stored
   * unchanged.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btVerifySmsCode, ConstraintLayout clParentLayout, OtpView inputLayoutCode,
      LinearLayout lyPhoneNum, ImageView tvBack, TextView tvCallOutHotline,
      AppCompatTextView tvEditMobileNumber, AppCompatTextView tvError, TextView tvHotline,
      AppCompatTextView tvMobileNumber, AppCompatTextView tvMobileNumberHint,
      AppCompatTextView tvOtherOption, TextView tvSendAgain, TextView tvSendAgainInfo,
      AppCompatTextView tvTitle) {
    // The base constructor must run first so that the root view and the binding component are
    // registered before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifySmsCode = btVerifySmsCode;
    this.clParentLayout = clParentLayout;
    this.inputLayoutCode = inputLayoutCode;
    this.lyPhoneNum = lyPhoneNum;
    this.tvBack = tvBack;
    this.tvCallOutHotline = tvCallOutHotline;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvError = tvError;
    this.tvHotline = tvHotline;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberHint = tvMobileNumberHint;
    this.tvOtherOption = tvOtherOption;
    this.tvSendAgain = tvSendAgain;
    this.tvSendAgainInfo = tvSendAgainInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up again on each call. root supplies layout parameters, and
    // the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_otp layout and returns the binding object the runtime
    // creates for that layout id.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the fragment_otp layout id, so the
    // result is narrowed to this type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
