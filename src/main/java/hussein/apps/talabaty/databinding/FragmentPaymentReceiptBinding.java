/*
 * Binds the fragment_payment_receipt layout: a LinearLayout root with a service name, a
 * RecyclerView of outputs, service, fees and total amount texts, and a pay button. inflate builds
 * the tree and hands it to bind, which looks up the six views in a fixed order and builds the
 * binding only when every one is found. If any is absent, a NullPointerException names the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_payment_receipt. */
public final class FragmentPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceNameText;

  @NonNull
  public final RecyclerView rvOutputs;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvFeesAmount;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final Button btPay;

  /**
   * Callers see only the six public fields and getRoot(); the root is kept private.
   */
  private FragmentPaymentReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServiceNameText, @NonNull RecyclerView rvOutputs, @NonNull TextView tvServiceAmount, @NonNull TextView tvFeesAmount, @NonNull TextView totalAmountValue, @NonNull Button btPay) {
    this.rootView = rootView;
    this.tvServiceNameText = tvServiceNameText;
    this.rvOutputs = rvOutputs;
    this.tvServiceAmount = tvServiceAmount;
    this.tvFeesAmount = tvFeesAmount;
    this.totalAmountValue = totalAmountValue;
    this.btPay = btPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root; a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, which means parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing one; e.g. with
      // tv_fees_amount absent, the first three lookups pass and the message names tv_fees_amount.
      id = R.id.tv_service_name_text;
      TextView tvServiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameText == null) {
        break missingId;
      }

      id = R.id.rv_outputs;
      RecyclerView rvOutputs = ViewBindings.findChildViewById(rootView, id);
      if (rvOutputs == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_fees_amount;
      TextView tvFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesAmount == null) {
        break missingId;
      }

      // total_amount_value is looked up like the others, without a tv_ prefix.
      id = R.id.total_amount_value;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentPaymentReceiptBinding((LinearLayout) rootView, tvServiceNameText, rvOutputs, tvServiceAmount, tvFeesAmount, totalAmountValue, btPay);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
