/*
 * Exposes the dialog_fawry_payment layout's message text and OK button as typed fields, with a
 * LinearLayout as root. A binding comes from inflate, which inflates and then calls bind, or from
 * bind on an existing view. bind resolves the message first and the button second and throws if
 * either is missing, so the fields are never null.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

/** View binding for dialog_fawry_payment. */
public final class DialogFawryPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button okButton;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private DialogFawryPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTextView, @NonNull Button okButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFawryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFawryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fawry_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFawryPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // findChildViewById returns the view typed as this variable, so if the id matched a view
      // that is not a Button, the assignment fails with ClassCastException.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogFawryPaymentBinding((LinearLayout) rootView, messageTextView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
