/*
 * Binds the fragment_ewallet layout: a text for adding a new mobile number, an AmountWheelView and
 * a RecyclerView of used numbers, all under a LinearLayout. The inflate overloads create the view
 * and hand it to bind. bind looks the three children up in that order and returns a binding only
 * when each is present, otherwise throwing with the name of the first missing id.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

/** View binding for fragment_ewallet. */
public final class FragmentEwalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewMobileNumberTextView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  @NonNull
  public final RecyclerView usedNumbersRecyclerview;

  private FragmentEwalletBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewMobileNumberTextView, @NonNull AmountWheelView amountNumberPicker, @NonNull RecyclerView usedNumbersRecyclerview) {
    this.rootView = rootView;
    this.addNewMobileNumberTextView = addNewMobileNumberTextView;
    this.amountNumberPicker = amountNumberPicker;
    this.usedNumbersRecyclerview = usedNumbersRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested; addView below does the
    // attaching, so that this call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwalletBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error code below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.add_new_mobile_number_text_view;
      TextView addNewMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewMobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.amount_number_picker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.used_numbers_recyclerview;
      RecyclerView usedNumbersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usedNumbersRecyclerview == null) {
        break missingId;
      }

      return new FragmentEwalletBinding((LinearLayout) rootView, addNewMobileNumberTextView, amountNumberPicker, usedNumbersRecyclerview);
    }
    // Example: if used_numbers_recyclerview is absent, id holds that id when the block is left,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
