/*
 * Binds the fragment_fawry layout, whose LinearLayout root holds an included layout_pay_at_fawry
 * section and an AmountWheelView. bind resolves the include first and wraps it in its own
 * LayoutPayAtFawryBinding, so the nested views are reached through layoutPayAtFawry; only then
 * does it find the amount picker. Any lookup that comes up empty throws NullPointerException
 * naming the id.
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

/** View binding for fragment_fawry. */
public final class FragmentFawryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; its root is the included view found under the id
   * layout_pay_at_fawry.
   */
  @NonNull
  public final LayoutPayAtFawryBinding layoutPayAtFawry;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  private FragmentFawryBinding(@NonNull LinearLayout rootView, @NonNull LayoutPayAtFawryBinding layoutPayAtFawry, @NonNull AmountWheelView amountNumberPicker) {
    this.rootView = rootView;
    this.layoutPayAtFawry = layoutPayAtFawry;
    this.amountNumberPicker = amountNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fawry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFawryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pay_at_fawry;
      View layoutPayAtFawry_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAtFawry_ == null) {
        break missingId;
      }
      // Any failure inside this nested bind surfaces here, before amount_number_picker is even
      // looked up.
      LayoutPayAtFawryBinding layoutPayAtFawry = LayoutPayAtFawryBinding.bind(layoutPayAtFawry_);

      id = R.id.amount_number_picker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      return new FragmentFawryBinding((LinearLayout) rootView, layoutPayAtFawry, amountNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
