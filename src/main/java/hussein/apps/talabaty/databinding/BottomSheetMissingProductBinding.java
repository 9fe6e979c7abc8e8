/*
 * Wraps the missing product bottom sheet and exposes its input EditText, product ImageView and
 * submit TextView. Both inflate overloads end in bind, which also takes a root inflated by the
 * caller. bind resolves the three children in that order and returns only when each one is found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * View binding for bottom_sheet_missing_product: the product name, its optional photo and the submit button.
 */
public final class BottomSheetMissingProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView submitSuggestionTextView;

  private BottomSheetMissingProductBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEditText, @NonNull ImageView productImageView, @NonNull TextView submitSuggestionTextView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.productImageView = productImageView;
    this.submitSuggestionTextView = submitSuggestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMissingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMissingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params for the root, and attaching is done by
    // hand. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_missing_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMissingProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one failure path, and the break keeps id at the failing view. For example,
    // a sheet without productImageView reports that name even if the submit view is missing too.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.submitSuggestionTextView;
      TextView submitSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuggestionTextView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new BottomSheetMissingProductBinding((LinearLayout) rootView, inputEditText, productImageView, submitSuggestionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
