/*
 * Binds the voucher-reference row: a LinearLayout root holding the voucher code text and a call
 * icon. Both inflate overloads end in bind, which finds the two children in order and throws if
 * either is absent, so a returned binding always has both views.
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
import hussein.apps.talabaty.R;

/** View binding for layout_voucher_ref. */
public final class LayoutVoucherRefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final ImageView callIcon;

  private LayoutVoucherRefBinding(@NonNull LinearLayout rootView, @NonNull TextView voucherCode, @NonNull ImageView callIcon) {
    this.rootView = rootView;
    this.voucherCode = voucherCode;
    this.callIcon = callIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_voucher_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherRefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked before the icon; if both are missing, the message names only
      // voucher_code.
      id = R.id.voucher_code;
      TextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after both lookups, and throws ClassCastException for
      // any other root type.
      return new LayoutVoucherRefBinding((LinearLayout) rootView, voucherCode, callIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
