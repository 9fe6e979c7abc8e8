/*
 * Binds the fragment_points_redemption layout, exposing an AmountWheelView for the amount, an edit
 * text for a mobile number and a RecyclerView of providers beneath a LinearLayout root. Callers
 * either inflate, which inflates unattached and then binds, or call bind on an existing view. bind
 * resolves the three ids one after another and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

/** View binding for fragment_points_redemption. */
public final class FragmentPointsRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final RecyclerView providersRecyclerView;

  private FragmentPointsRedemptionBinding(@NonNull LinearLayout rootView, @NonNull AmountWheelView amountNumberPicker, @NonNull EditText mobileNumberEditText, @NonNull RecyclerView providersRecyclerView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.mobileNumberEditText = mobileNumberEditText;
    this.providersRecyclerView = providersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use the parent's layout
    // parameters without adding the view; addView below attaches it when asked, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_points_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsRedemptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_number_picker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.mobile_number_edit_text;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.providers_recycler_view;
      RecyclerView providersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPointsRedemptionBinding((LinearLayout) rootView, amountNumberPicker, mobileNumberEditText, providersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
