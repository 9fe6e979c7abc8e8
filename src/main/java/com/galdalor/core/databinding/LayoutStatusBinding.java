/*
 * Holds the status layout's four child views, looked up once by ID so callers reach them as
 * fields. inflate builds the view tree and hands it to bind; bind checks that every required view
 * exists and otherwise fails with the missing view's resource name.
 */
package com.galdalor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.R;

public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button statusActionButton;

  @NonNull
  public final ImageView statusImageview;

  @NonNull
  public final TextView statusMessageTextView;

  @NonNull
  public final TextView statusTextView;

  private LayoutStatusBinding(@NonNull LinearLayout rootView, @NonNull Button statusActionButton,
      @NonNull ImageView statusImageview, @NonNull TextView statusMessageTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusActionButton = statusActionButton;
    this.statusImageview = statusImageview;
    this.statusMessageTextView = statusMessageTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; adding happens
    // below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the error names exactly the first view
    // that is missing.
    missingId: {
      id = R.id.status_action_button;
      Button statusActionButton = ViewBindings.findChildViewById(rootView, id);
      if (statusActionButton == null) {
        break missingId;
      }

      id = R.id.status_imageview;
      ImageView statusImageview = ViewBindings.findChildViewById(rootView, id);
      if (statusImageview == null) {
        break missingId;
      }

      id = R.id.status_message_text_view;
      TextView statusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutStatusBinding((LinearLayout) rootView, statusActionButton, statusImageview,
          statusMessageTextView, statusTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
