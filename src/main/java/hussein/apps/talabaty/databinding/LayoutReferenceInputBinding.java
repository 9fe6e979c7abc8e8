/*
 * Binds the reference-number input layout, whose root is itself the TextInputLayout, so the root
 * and the mobileNumInputLayout field hold the same view. Both inflate overloads hand the new
 * layout to bind, which needs only one child, the edit text, to succeed.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import hussein.apps.talabaty.R;

/** View binding for layout_reference_input. */
public final class LayoutReferenceInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout mobileNumInputLayout;

  @NonNull
  public final TextInputEditText referenceNumInput;

  private LayoutReferenceInputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout mobileNumInputLayout, @NonNull TextInputEditText referenceNumInput) {
    this.rootView = rootView;
    this.mobileNumInputLayout = mobileNumInputLayout;
    this.referenceNumInput = referenceNumInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferenceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferenceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_reference_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferenceInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, so no lookup is made; a root of another type throws
      // ClassCastException before any missing-view check.
      TextInputLayout mobileNumInputLayout = (TextInputLayout) rootView;

      id = R.id.reference_num_input;
      TextInputEditText referenceNumInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumInput == null) {
        break missingId;
      }

      return new LayoutReferenceInputBinding((TextInputLayout) rootView, mobileNumInputLayout, referenceNumInput);
    }
    // Reached only after the failed lookup; getResourceName turns the stored id into its full
    // resource name for the message, and the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
