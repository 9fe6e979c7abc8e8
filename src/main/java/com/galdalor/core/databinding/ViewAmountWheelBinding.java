/*
 * Holds the amount wheel layout's picker and label, found once by ID. inflate builds the view tree
 * and passes it to bind, which fails with the missing view's resource name when either is absent.
 */
package com.galdalor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.R;

import kankan.wheel.widget.WheelView;

public final class ViewAmountWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView amountNumberPicker;

  @NonNull
  public final TextView selectAmountTextView;

  private ViewAmountWheelBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView amountNumberPicker, @NonNull TextView selectAmountTextView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.selectAmountTextView = selectAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the root is attached below, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amount_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountWheelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view that was not found.
    missingId: {
      id = R.id.amount_number_picker;
      WheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.select_amount_text_view;
      TextView selectAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAmountTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewAmountWheelBinding((LinearLayout) rootView, amountNumberPicker,
          selectAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
