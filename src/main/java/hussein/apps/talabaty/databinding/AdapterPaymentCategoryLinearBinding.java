/*
 * Wraps one list row of a payment category. It holds the same two children as the grid binding,
 * sector_icon and sector_name_label, but inflates adapter_payment_category_linear. Both inflate
 * overloads route through bind, which checks the icon first and the label second and returns a
 * binding only when both exist.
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

/** View binding for adapter_payment_category_linear. */
public final class AdapterPaymentCategoryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectorIcon;

  @NonNull
  public final TextView sectorNameLabel;

  private AdapterPaymentCategoryLinearBinding(@NonNull LinearLayout rootView, @NonNull ImageView sectorIcon, @NonNull TextView sectorNameLabel) {
    this.rootView = rootView;
    this.sectorIcon = sectorIcon;
    this.sectorNameLabel = sectorNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params on the
    // root and leaves the attach decision to the next step.
    View root = inflater.inflate(R.layout.adapter_payment_category_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set to that view's id, and the code
    // below turns it into a resource name for the exception message.
    missingId: {
      id = R.id.sector_icon;
      ImageView sectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectorIcon == null) {
        break missingId;
      }

      id = R.id.sector_name_label;
      TextView sectorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectorNameLabel == null) {
        break missingId;
      }

      return new AdapterPaymentCategoryLinearBinding((LinearLayout) rootView, sectorIcon, sectorNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
