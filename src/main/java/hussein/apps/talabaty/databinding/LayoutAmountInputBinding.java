/*
 * Wraps the layout_amount_input layout, whose root is itself a TextInputLayout holding a
 * TextInputEditText with id amount_input. LayoutBalanceRechargeBinding also calls bind on the
 * included copy of this layout, so a failure here surfaces through that screen's bind.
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

/** View binding for layout_amount_input. */
public final class LayoutAmountInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the root. Callers get a named
   * field and getRoot for the same view.
   */
  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextInputEditText amountInput;

  private LayoutAmountInputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout amountInputLayout, @NonNull TextInputEditText amountInput) {
    this.rootView = rootView;
    this.amountInputLayout = amountInputLayout;
    this.amountInput = amountInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast rather than searched, because findChildViewById looks only below rootView and
   * would never return the root itself.
   */
  @NonNull
  public static LayoutAmountInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type throws ClassCastException,
      // never the missing-view error.
      TextInputLayout amountInputLayout = (TextInputLayout) rootView;

      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      return new LayoutAmountInputBinding((TextInputLayout) rootView, amountInputLayout, amountInput);
    }
    // Only amount_input can be missing, so id always holds R.id.amount_input on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
