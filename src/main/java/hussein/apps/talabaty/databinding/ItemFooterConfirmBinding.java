/*
 * Wraps item_footer_confirm, a FrameLayout root with one required TextView, ldBtnConfirm, and
 * gives callers a typed handle to both. Both inflate overloads end in bind, so a layout lacking
 * that child fails when it is inflated rather than on first use.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemFooterConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ldBtnConfirm;

  private ItemFooterConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView ldBtnConfirm) {
    this.rootView = rootView;
    this.ldBtnConfirm = ldBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up its layout parameters, while false keeps the inflater
    // from adding it. attachToParent then decides; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_footer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterConfirmBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ld_btn_confirm;
      TextView ldBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ldBtnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new ItemFooterConfirmBinding((FrameLayout) rootView, ldBtnConfirm);
    }
    // Reached only after the break, so id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
