/*
 * Wraps layout_balance_recharge: a root LinearLayout with two included sub-layouts and a Button.
 * bind finds each include by its id in the host layout, then hands the found view to the
 * sub-layout's own bind, so a single call resolves the whole tree, nested bindings included.
 * Errors come from two levels. This method reports a missing include or button, while a nested
 * bind reports a view missing inside its include.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for layout_balance_recharge. */
public final class LayoutBalanceRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the phone include; its root is the view found under
   * layout_balance_recharge_phone.
   */
  @NonNull
  public final LayoutPhoneInputBinding layoutBalanceRechargePhone;

  /**
   * A nested LayoutAmountInputBinding; its amountInputLayout and getRoot both return the view
   * found under layout_balance_recharge_amount.
   */
  @NonNull
  public final LayoutAmountInputBinding layoutBalanceRechargeAmount;

  @NonNull
  public final Button billReviewBtn;

  private LayoutBalanceRechargeBinding(@NonNull LinearLayout rootView, @NonNull LayoutPhoneInputBinding layoutBalanceRechargePhone, @NonNull LayoutAmountInputBinding layoutBalanceRechargeAmount, @NonNull Button billReviewBtn) {
    this.rootView = rootView;
    this.layoutBalanceRechargePhone = layoutBalanceRechargePhone;
    this.layoutBalanceRechargeAmount = layoutBalanceRechargeAmount;
    this.billReviewBtn = billReviewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_balance_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters: the phone include is bound before the amount include is looked up. A fault in
   * the phone sub-layout is therefore thrown first, and the later lookups never run.
   */
  @NonNull
  public static LayoutBalanceRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_balance_recharge_phone;
      View layoutBalanceRechargePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceRechargePhoneView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; it does not pass through this
      // method's missingId path.
      LayoutPhoneInputBinding layoutBalanceRechargePhone = LayoutPhoneInputBinding.bind(layoutBalanceRechargePhoneView);

      id = R.id.layout_balance_recharge_amount;
      View layoutBalanceRechargeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceRechargeAmountView == null) {
        break missingId;
      }
      // If the included view is not a TextInputLayout, LayoutAmountInputBinding.bind throws
      // ClassCastException. If it lacks amount_input, the message names amount_input, not this
      // include's id.
      LayoutAmountInputBinding layoutBalanceRechargeAmount = LayoutAmountInputBinding.bind(layoutBalanceRechargeAmountView);

      id = R.id.bill_review_btn;
      // Looked up only after both nested bindings succeeded.
      Button billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      return new LayoutBalanceRechargeBinding((LinearLayout) rootView, layoutBalanceRechargePhone, layoutBalanceRechargeAmount, billReviewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
