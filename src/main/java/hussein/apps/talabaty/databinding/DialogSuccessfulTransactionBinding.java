/*
 * Plain view binding for the successful-transaction dialog. It holds a close button, the text
 * views that show service, customer and transaction details, the total, and three nested bindings
 * for included sub-layouts. Both inflate overloads go through bind, which looks up each required
 * view in a fixed order under the LinearLayout root and throws at the first one it cannot find.
 * Included sub-layouts are first located as plain views and then wrapped by their own binding
 * type, so the returned object also gives typed access inside those sub-layouts.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for dialog_successful_transaction. */
public final class DialogSuccessfulTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final TextView serviceDescriptionTextview;

  @NonNull
  public final TextView phoneNumberTextview;

  @NonNull
  public final TextView customerNameTextview;

  @NonNull
  public final TextView billMonthsTextview;

  @NonNull
  public final TextView trxRefNum;

  @NonNull
  public final TextView trxTime;

  /**
   * Binding over the voucher_ref sub-layout, reached as a nested object rather than through direct
   * fields.
   */
  @NonNull
  public final LayoutVoucherRefBinding voucherRef;

  @NonNull
  public final ItemServiceReceiptBinding billAmount;

  /**
   * Same binding type as billAmount but a separate instance over the service_fees subtree, so the
   * two receipt rows can be set independently.
   */
  @NonNull
  public final ItemServiceReceiptBinding serviceFees;

  @NonNull
  public final TextView totalAmountValue;

  private DialogSuccessfulTransactionBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn, @NonNull TextView serviceNameTextView, @NonNull TextView serviceDescriptionTextview, @NonNull TextView phoneNumberTextview, @NonNull TextView customerNameTextview, @NonNull TextView billMonthsTextview, @NonNull TextView trxRefNum, @NonNull TextView trxTime, @NonNull LayoutVoucherRefBinding voucherRef, @NonNull ItemServiceReceiptBinding billAmount, @NonNull ItemServiceReceiptBinding serviceFees, @NonNull TextView totalAmountValue) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.serviceNameTextView = serviceNameTextView;
    this.serviceDescriptionTextview = serviceDescriptionTextview;
    this.phoneNumberTextview = phoneNumberTextview;
    this.customerNameTextview = customerNameTextview;
    this.billMonthsTextview = billMonthsTextview;
    this.trxRefNum = trxRefNum;
    this.trxTime = trxTime;
    this.voucherRef = voucherRef;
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
  public static DialogSuccessfulTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. Adding to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_successful_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed, and the
    // views after it are never searched.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.service_name_text_view;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.service_description_textview;
      TextView serviceDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextview == null) {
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

      id = R.id.trx_ref_num;
      TextView trxRefNum = ViewBindings.findChildViewById(rootView, id);
      if (trxRefNum == null) {
        break missingId;
      }

      id = R.id.trx_time;
      TextView trxTime = ViewBindings.findChildViewById(rootView, id);
      if (trxTime == null) {
        break missingId;
      }

      id = R.id.voucher_ref;
      // An included layout is first found as a plain View, because its concrete type belongs to
      // the sub-layout.
      View voucherRefView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRefView == null) {
        break missingId;
      }
      // The nested binding receives only the voucher_ref view, so its own lookups run inside that
      // subtree rather than across the whole dialog.
      LayoutVoucherRefBinding voucherRef = LayoutVoucherRefBinding.bind(voucherRefView);

      id = R.id.bill_amount;
      View billAmountView = ViewBindings.findChildViewById(rootView, id);
      if (billAmountView == null) {
        break missingId;
      }
      // bill_amount and service_fees each pass their own root to ItemServiceReceiptBinding.bind,
      // so any child ids the two rows share resolve to different views.
      ItemServiceReceiptBinding billAmount = ItemServiceReceiptBinding.bind(billAmountView);

      id = R.id.service_fees;
      View serviceFeesView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeesView == null) {
        break missingId;
      }
      ItemServiceReceiptBinding serviceFees = ItemServiceReceiptBinding.bind(serviceFeesView);

      // This lookup runs last, so an absent total is reported only after all the nested
      // sub-layouts have been found and bound.
      id = R.id.total_amount_value;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the rootView field and
      // getRoot.
      return new DialogSuccessfulTransactionBinding((LinearLayout) rootView, closeBtn, serviceNameTextView, serviceDescriptionTextview, phoneNumberTextview, customerNameTextview, billMonthsTextview, trxRefNum, trxTime, voucherRef, billAmount, serviceFees, totalAmountValue);
    }
    // Turns the failing id into its package:type/entry name and reports it as a
    // NullPointerException. For example, if trx_time is absent, the message ends in id/trx_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
