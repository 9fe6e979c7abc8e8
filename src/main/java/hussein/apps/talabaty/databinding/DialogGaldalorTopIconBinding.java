/*
 * Plain view binding for dialog_galdalor_top_icon. It looks up the icon, title, message and OK
 * button under a LinearLayout root and keeps them in final fields. Both inflate overloads end in
 * bind, which checks each required view in turn and fails at the first one that is absent, so a
 * returned instance always holds all four views.
 */
package hussein.apps.talabaty.databinding;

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

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

public final class DialogGaldalorTopIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleTextView;

  private DialogGaldalorTopIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull MaterialButton okButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGaldalorTopIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGaldalorTopIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // Attaching is done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_galdalor_top_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGaldalorTopIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so breaking out of this block leaves id naming the
    // view that was not found. Lookups stop at the first gap, and later views are never searched.
    missingId: {
      id = R.id.icon_image_view;
      // findChildViewById searches below rootView, so the root's own id does not count as a match.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new DialogGaldalorTopIconBinding((LinearLayout) rootView, iconImageView,
          messageTextView, okButton, titleTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing OK button is reported as a
    // NullPointerException whose message ends in id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
