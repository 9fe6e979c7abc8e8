/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no children to look up
 * and simply exposes that TextView through getRoot.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for adapter_progress_detail. */
public final class AdapterProgressDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterProgressDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProgressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.adapter_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProgressDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard and fails fast with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a TextView.
    return new AdapterProgressDetailBinding((TextView) rootView);
  }
}
