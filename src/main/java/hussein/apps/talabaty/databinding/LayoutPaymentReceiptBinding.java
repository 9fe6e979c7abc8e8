/*
 * Wraps layout_payment_receipt: a root LinearLayout with five TextViews and two included rows,
 * each bound as an ItemServiceReceiptBinding. bind resolves the plain TextViews directly and finds
 * each include by its own id. It then delegates each row's labels to
 * ItemServiceReceiptBinding.bind, so one call yields a full tree of bindings. Both rows use the
 * same inner ids, so scoping each nested bind to its include's root is what keeps billAmount and
 * serviceFees pointing at different labels.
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

/** View binding for layout_payment_receipt. */
public final class LayoutPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceNameTextview;

  @NonNull
  public final TextView phoneNumberTextview;

  @NonNull
  public final TextView customerNameTextview;

  @NonNull
  public final TextView billMonthsTextview;

  /**
   * The row bound from the bill_amount include; its titleLabel and detailsLabel are different
   * objects from those in serviceFees.
   */
  @NonNull
  public final ItemServiceReceiptBinding billAmount;

  @NonNull
  public final ItemServiceReceiptBinding serviceFees;

  /**
   * Looked up last, after both rows were bound.
   */
  @NonNull
  public final TextView totalAmountValue;

  private LayoutPaymentReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceNameTextview, @NonNull TextView phoneNumberTextview, @NonNull TextView customerNameTextview, @NonNull TextView billMonthsTextview, @NonNull ItemServiceReceiptBinding billAmount, @NonNull ItemServiceReceiptBinding serviceFees, @NonNull TextView totalAmountValue) {
    this.rootView = rootView;
    this.serviceNameTextview = serviceNameTextview;
    this.phoneNumberTextview = phoneNumberTextview;
    this.customerNameTextview = customerNameTextview;
    this.billMonthsTextview = billMonthsTextview;
    this.billAmount = billAmount;
    this.serviceFees = serviceFees;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is the separate addView step,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four TextViews are checked first, then the bill_amount and service_fees includes, then
   * total_amount_value, and the first null ends the search. For example, a missing service_fees
   * include is reported after billAmount was already bound, and that partial binding is discarded.
   */
  @NonNull
  public static LayoutPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_name_textview;
      TextView serviceNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextview == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      TextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.customer_name_textview;
      TextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.bill_months_textview;
      TextView billMonthsTextview = ViewBindings.findChildViewById(rootView, id);
      if (billMonthsTextview == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      View billAmountView = ViewBindings.findChildViewById(rootView, id);
      if (billAmountView == null) {
        break missingId;
      }
      // A row missing title_label or details_label throws from the nested bind, with that inner id
      // in the message rather than bill_amount.
      ItemServiceReceiptBinding billAmount = ItemServiceReceiptBinding.bind(billAmountView);

      id = R.id.service_fees;
      View serviceFeesView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeesView == null) {
        break missingId;
      }
      // This row has the same inner ids as the bill row, but the search starts at serviceFeesView,
      // so these labels cannot be the bill row's.
      ItemServiceReceiptBinding serviceFees = ItemServiceReceiptBinding.bind(serviceFeesView);

      id = R.id.total_amount_value;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutPaymentReceiptBinding((LinearLayout) rootView, serviceNameTextview, phoneNumberTextview, customerNameTextview, billMonthsTextview, billAmount, serviceFees, totalAmountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
