/*
 * Holds typed references to the views of the adapter_points_redemption layout: a provider image
 * and a title text under a LinearLayout root. Callers either inflate the layout through inflate or
 * wrap an already inflated view through bind; both paths end in bind, which looks up each required
 * child by id and fails at once if any is absent.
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

/** View binding for adapter_points_redemption. */
public final class AdapterPointsRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView providerImageView;

  @NonNull
  public final TextView providerTitleTextView;

  private AdapterPointsRedemptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView providerImageView, @NonNull TextView providerTitleTextView) {
    this.rootView = rootView;
    this.providerImageView = providerImageView;
    this.providerTitleTextView = providerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, while attaching is left to
    // the next step; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_points_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPointsRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.provider_image_view;
      ImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.provider_title_text_view;
      TextView providerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerTitleTextView == null) {
        break missingId;
      }

      return new AdapterPointsRedemptionBinding((LinearLayout) rootView, providerImageView, providerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
