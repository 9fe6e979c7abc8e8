/*
 * Gives typed, non-null access to the 21 named views of fragment_complete_data, whose root is a
 * ConstraintLayout. These include the first name, last name, email, area, compound and referral
 * inputs, their TextInputLayout wrappers, the mobile-number row, two buttons and a progress
 * indicator. inflate creates the view tree and passes it to bind. bind resolves each view by ID in
 * a fixed order and builds the binding only if all are found; otherwise it throws, naming the
 * first absent ID. The fields never change after construction.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public final class FragmentCompleteDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers get that type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCheckCode;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final AppCompatEditText etArea;

  /**
   * Unlike the other et inputs this is an autocomplete text view, so it can show suggestions from
   * an adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etCompound;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etReferral;

  @NonNull
  public final TextInputLayout lyArea;

  @NonNull
  public final TextInputLayout lyCompound;

  @NonNull
  public final TextInputLayout lyEmail;

  @NonNull
  public final TextInputLayout lyFirstName;

  @NonNull
  public final TextInputLayout lyLastName;

  /**
   * The only ly field that is a plain LinearLayout rather than a TextInputLayout, so it has no
   * hint or error methods.
   */
  @NonNull
  public final LinearLayout lyPhoneNum;

  @NonNull
  public final TextInputLayout lyReferralCode;

  @NonNull
  public final CircularProgressIndicator pvCheck;

  /**
   * Typed as ImageView, so only image and view methods apply to it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final AppCompatTextView tvEditMobileNumber;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvMobileNumberHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCompleteDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCheckCode, @NonNull MaterialButton btNext,
      @NonNull AppCompatEditText etArea, @NonNull AppCompatAutoCompleteTextView etCompound,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFirstName,
      @NonNull AppCompatEditText etLastName, @NonNull AppCompatEditText etReferral,
      @NonNull TextInputLayout lyArea, @NonNull TextInputLayout lyCompound,
      @NonNull TextInputLayout lyEmail, @NonNull TextInputLayout lyFirstName,
      @NonNull TextInputLayout lyLastName, @NonNull LinearLayout lyPhoneNum,
      @NonNull TextInputLayout lyReferralCode, @NonNull CircularProgressIndicator pvCheck,
      @NonNull ImageView tvBack, @NonNull AppCompatTextView tvEditMobileNumber,
      @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvMobileNumberHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCheckCode = btCheckCode;
    this.btNext = btNext;
    this.etArea = etArea;
    this.etCompound = etCompound;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etReferral = etReferral;
    this.lyArea = lyArea;
    this.lyCompound = lyCompound;
    this.lyEmail = lyEmail;
    this.lyFirstName = lyFirstName;
    this.lyLastName = lyLastName;
    this.lyPhoneNum = lyPhoneNum;
    this.lyReferralCode = lyReferralCode;
    this.pvCheck = pvCheck;
    this.tvBack = tvBack;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberHint = tvMobileNumberHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Passing parent lets its layout params be made, and attaching by
    // hand below keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.fragment_complete_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the view not found
    // in rootView's subtree. Lookups run in this order, so the earliest missing view is the one
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.bt_check_code;
      // findChildViewById returns a generic type that is cast to the declared variable. A view
      // with this ID but an unrelated class fails with ClassCastException here, not with the
      // missing-view error.
      MaterialButton btCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (btCheckCode == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_area;
      AppCompatEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_compound;
      // The layout's widget must be an AppCompatAutoCompleteTextView or a subclass, or the cast
      // fails.
      AppCompatAutoCompleteTextView etCompound = ViewBindings.findChildViewById(rootView, id);
      if (etCompound == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_referral;
      AppCompatEditText etReferral = ViewBindings.findChildViewById(rootView, id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.ly_area;
      TextInputLayout lyArea = ViewBindings.findChildViewById(rootView, id);
      if (lyArea == null) {
        break missingId;
      }

      id = R.id.ly_compound;
      TextInputLayout lyCompound = ViewBindings.findChildViewById(rootView, id);
      if (lyCompound == null) {
        break missingId;
      }

      id = R.id.ly_email;
      TextInputLayout lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }

      id = R.id.ly_first_name;
      TextInputLayout lyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lyFirstName == null) {
        break missingId;
      }

      id = R.id.ly_last_name;
      TextInputLayout lyLastName = ViewBindings.findChildViewById(rootView, id);
      if (lyLastName == null) {
        break missingId;
      }

      id = R.id.ly_phone_num;
      // Expected as a LinearLayout; changing ly_phone_num to another container type breaks this
      // lookup with a cast error.
      LinearLayout lyPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (lyPhoneNum == null) {
        break missingId;
      }

      id = R.id.ly_referral_code;
      TextInputLayout lyReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lyReferralCode == null) {
        break missingId;
      }

      id = R.id.pv_check;
      CircularProgressIndicator pvCheck = ViewBindings.findChildViewById(rootView, id);
      if (pvCheck == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_edit_mobile_number;
      AppCompatTextView tvEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_hint;
      AppCompatTextView tvMobileNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. Binding any other root
      // type throws ClassCastException here, even after all lookups succeed.
      return new FragmentCompleteDataBinding((ConstraintLayout) rootView, btCheckCode, btNext,
          etArea, etCompound, etEmail, etFirstName, etLastName, etReferral, lyArea, lyCompound,
          lyEmail, lyFirstName, lyLastName, lyPhoneNum, lyReferralCode, pvCheck, tvBack,
          tvEditMobileNumber, tvMobileNumber, tvMobileNumberHint, tvTitle);
    }
    // id is the lookup that failed, so the message gives its full resource name, for example
    // "hussein.apps.talabaty:id/tv_title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
