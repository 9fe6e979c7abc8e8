/*
 * Binds the layout_pay_at_fawry layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the view unattached, adds it to the parent when asked, then bind wraps
 * it; with no ids to look up, bind never throws the missing-view exception the other bindings can.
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

import com.galdalor.payment.R;

/** View binding for layout_pay_at_fawry. */
public final class LayoutPayAtFawryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPayAtFawryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayAtFawryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayAtFawryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_at_fawry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayAtFawryBinding bind(@NonNull View rootView) {
    // The only check is the cast: a root of another type throws ClassCastException.
    return new LayoutPayAtFawryBinding((LinearLayout) rootView);
  }
}
