/*
 * Binds the adapter_recent_payments layout to three TextViews, for the date, price and status of
 * one row, under a LinearLayout root. inflate creates the view from the layout and delegates to
 * bind, so a binding can be made either for a freshly inflated view or for an existing one. bind
 * checks the children in the order date, price, status and stops at the first one missing.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

/** View binding for adapter_recent_payments. */
public final class AdapterRecentPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView statusTextView;

  private AdapterRecentPaymentsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView, @NonNull TextView priceTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.priceTextView = priceTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recent_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterRecentPaymentsBinding((LinearLayout) rootView, dateTextView, priceTextView, statusTextView);
    }
    // getResourceName yields the full package:id/name form, so if only the price lookup failed,
    // the message ends with the resource name of price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
