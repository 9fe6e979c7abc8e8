/*
 * Binds the fragment_payment_otp layout: an OTP edit text and a confirm button found under a
 * LinearLayout root. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then hands it to bind, which looks the two ids up in order and stops at the first one
 * that is absent. The cast in bind requires the root view passed in to be a LinearLayout.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

/** View binding for fragment_payment_otp. */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final Button confirmButton;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText otpEditText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.otpEditText = otpEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that was missing; for example, an absent confirm_button yields a message naming that id, not
    // otp_edit_text.
    missingId: {
      id = R.id.otp_edit_text;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentOtpBinding((LinearLayout) rootView, otpEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
