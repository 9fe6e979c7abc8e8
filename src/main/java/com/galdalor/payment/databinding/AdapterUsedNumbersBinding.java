/*
 * Wraps a row of the adapter_used_numbers layout, giving typed access to its phone-number text and
 * its delete icon under a LinearLayout root. Both inflate overloads feed bind, which finds the two
 * children by id, phone number first, and throws NullPointerException naming the first one missing
 * instead of returning a partial binding.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

/** View binding for adapter_used_numbers. */
public final class AdapterUsedNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final ImageView deleteNumberImageView;

  private AdapterUsedNumbersBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumberTextView, @NonNull ImageView deleteNumberImageView) {
    this.rootView = rootView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.deleteNumberImageView = deleteNumberImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsedNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_used_numbers, parent, false);
    // Attaching happens after inflation rather than through the inflater, so bind always receives
    // the new root itself and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsedNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_number_text_view;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.delete_number_image_view;
      ImageView deleteNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumberImageView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; every null lookup breaks out to the throw below.
      return new AdapterUsedNumbersBinding((LinearLayout) rootView, phoneNumberTextView, deleteNumberImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
