/*
 * Wraps the item_service_receipt layout: a root LinearLayout with two TextViews, titleLabel and
 * detailsLabel. Besides its own inflate path, bind is called by LayoutPaymentReceiptBinding on two
 * included copies of this layout. The ids title_label and details_label therefore occur more than
 * once in that screen.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for item_service_receipt. */
public final class ItemServiceReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView detailsLabel;

  private ItemServiceReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLabel, @NonNull TextView detailsLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.detailsLabel = detailsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups search only below the given rootView. That is why two included copies can each be
   * bound without one finding the other's labels.
   */
  @NonNull
  public static ItemServiceReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing title_label is reported before details_label is looked up.
      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      // The view passed in must be a LinearLayout or the cast throws. For an included copy, that
      // view is the one found under the include's id.
      return new ItemServiceReceiptBinding((LinearLayout) rootView, titleLabel, detailsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
