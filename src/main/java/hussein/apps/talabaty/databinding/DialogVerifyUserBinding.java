/*
 * Holds a typed reference to each view of the dialog_verify_user layout: buttons, phone field and
 * label, OTP input and hint texts. Callers then never look those views up by ID. Calls come in
 * through the static inflate and bind methods. The short forms fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the dialog_verify_user
 * layout resource to the data binding library, which builds the concrete subclass. The protected
 * constructor is reached only through that subclass, which passes in each view already resolved.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukeshsolanki.OtpView;

import hussein.apps.talabaty.R;

public abstract class DialogVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btApplyUpdatePhone;

  @NonNull
  public final MaterialButton btDismiss;

  @NonNull
  public final MaterialButton btSendCode;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPhoneNumEdit;

  @NonNull
  public final LinearLayout lvVerifyPhoneNumber;

  @NonNull
  public final OtpView pvOtpCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSendAgainInfo;

  /**
   * Each view argument goes into a final field, so the references stay fixed for the binding's
   * lifetime; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btApplyUpdatePhone, MaterialButton btDismiss, MaterialButton btSendCode,
      AppCompatEditText etPhoneNum, ImageView ivHeader, ImageView ivPhoneNumEdit,
      LinearLayout lvVerifyPhoneNumber, OtpView pvOtpCode, TextView tvHint, TextView tvPhoneNum,
      TextView tvSendAgain, TextView tvSendAgainInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyUpdatePhone = btApplyUpdatePhone;
    this.btDismiss = btDismiss;
    this.btSendCode = btSendCode;
    this.etPhoneNum = etPhoneNum;
    this.ivHeader = ivHeader;
    this.ivPhoneNumEdit = ivPhoneNumEdit;
    this.lvVerifyPhoneNumber = lvVerifyPhoneNumber;
    this.pvOtpCode = pvOtpCode;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendAgain = tvSendAgain;
    this.tvSendAgainInfo = tvSendAgainInfo;
  }

  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyUserBinding>inflateInternal(inflater, R.layout.dialog_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller places it wherever it is shown.
    return ViewDataBinding.<DialogVerifyUserBinding>inflateInternal(inflater, R.layout.dialog_verify_user, null, false, component);
  }

  public static DialogVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view under the dialog_verify_user layout ID; the cast
    // narrows the result to this type.
    return (DialogVerifyUserBinding)bind(component, view, R.layout.dialog_verify_user);
  }
}
