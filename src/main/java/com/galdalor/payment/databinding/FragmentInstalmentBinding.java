/*
 * Binds the fragment_instalment layout, a LinearLayout root holding an AmountWheelView and a
 * LinearLayout for providers. inflate creates the view and then calls bind, which finds the amount
 * picker and then the providers layout, throwing NullPointerException with the missing id's
 * resource name if either is absent.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

/** View binding for fragment_instalment. */
public final class FragmentInstalmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  /**
   * A plain LinearLayout container; the binding exposes it as a whole and none of the views inside
   * it.
   */
  @NonNull
  public final LinearLayout providersLayout;

  private FragmentInstalmentBinding(@NonNull LinearLayout rootView, @NonNull AmountWheelView amountNumberPicker, @NonNull LinearLayout providersLayout) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.providersLayout = providersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_number_picker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.providers_layout;
      LinearLayout providersLayout = ViewBindings.findChildViewById(rootView, id);
      if (providersLayout == null) {
        break missingId;
      }

      // Both the root and providersLayout are LinearLayouts; the root cast assumes the layout's
      // top element is one.
      return new FragmentInstalmentBinding((LinearLayout) rootView, amountNumberPicker, providersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
