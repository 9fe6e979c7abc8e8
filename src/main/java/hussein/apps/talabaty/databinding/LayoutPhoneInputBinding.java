/*
 * Wraps an inflated phone-input layout in one object holding its root LinearLayout, the text input
 * layout, its edit text and the contact-picking image. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind directly on a view inflated elsewhere. bind looks
 * the three views up by id and builds the object only when every one of them is found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import hussein.apps.talabaty.R;

/** View binding for layout_phone_input. */
public final class LayoutPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout mobileNumInputLayout;

  @NonNull
  public final TextInputEditText mobileNumInput;

  @NonNull
  public final ImageView selectContactImageview;

  private LayoutPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout mobileNumInputLayout, @NonNull TextInputEditText mobileNumInput, @NonNull ImageView selectContactImageview) {
    this.rootView = rootView;
    this.mobileNumInputLayout = mobileNumInputLayout;
    this.mobileNumInput = mobileNumInput;
    this.selectContactImageview = selectContactImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching; attaching is done below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.mobile_num_input_layout;
      TextInputLayout mobileNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_num_input;
      TextInputEditText mobileNumInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInput == null) {
        break missingId;
      }

      id = R.id.select_contact_imageview;
      ImageView selectContactImageview = ViewBindings.findChildViewById(rootView, id);
      if (selectContactImageview == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutPhoneInputBinding((LinearLayout) rootView, mobileNumInputLayout, mobileNumInput, selectContactImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
