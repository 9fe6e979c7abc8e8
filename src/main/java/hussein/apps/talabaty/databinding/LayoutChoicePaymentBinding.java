/*
 * Wraps layout_choice_payment, exposing a root LinearLayout with three TextInputLayout fields,
 * three TextInputEditText fields, an ImageView and a Button. bind looks up all eight by id in a
 * fixed sequence and builds the binding only when each is present. Otherwise it throws a
 * NullPointerException naming the first absent id. Input layouts and edit texts are kept as
 * separate fields, each found by its own id rather than through a parent layout.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import hussein.apps.talabaty.R;

/** View binding for layout_choice_payment. */
public final class LayoutChoicePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by reference_num_input_layout. The editor bound next comes from a different id,
   * mobile_num_input, so this layout and mobileNumInput are located independently.
   */
  @NonNull
  public final TextInputLayout referenceNumInputLayout;

  @NonNull
  public final TextInputEditText mobileNumInput;

  @NonNull
  public final ImageView selectContactImageview;

  /**
   * amountsInputLayout/amountsInput and amountInputLayout/amountInput are separate pairs with
   * separate ids. Their names differ only by the letter s, so check which pair a change targets.
   */
  @NonNull
  public final TextInputLayout amountsInputLayout;

  @NonNull
  public final TextInputEditText amountsInput;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final Button billReviewBtn;

  private LayoutChoicePaymentBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout referenceNumInputLayout, @NonNull TextInputEditText mobileNumInput, @NonNull ImageView selectContactImageview, @NonNull TextInputLayout amountsInputLayout, @NonNull TextInputEditText amountsInput, @NonNull TextInputLayout amountInputLayout, @NonNull TextInputEditText amountInput, @NonNull Button billReviewBtn) {
    this.rootView = rootView;
    this.referenceNumInputLayout = referenceNumInputLayout;
    this.mobileNumInput = mobileNumInput;
    this.selectContactImageview = selectContactImageview;
    this.amountsInputLayout = amountsInputLayout;
    this.amountsInput = amountsInput;
    this.amountInputLayout = amountInputLayout;
    this.amountInput = amountInput;
    this.billReviewBtn = billReviewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachToParent true adds it to parent afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_choice_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in declaration order. For example, if amount_input_layout is absent, four
   * lookups have already succeeded and amount_input and bill_review_btn are never searched. The
   * message then names amount_input_layout.
   */
  @NonNull
  public static LayoutChoicePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_num_input_layout;
      TextInputLayout referenceNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_num_input;
      TextInputEditText mobileNumInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInput == null) {
        break missingId;
      }

      id = R.id.select_contact_imageview;
      ImageView selectContactImageview = ViewBindings.findChildViewById(rootView, id);
      if (selectContactImageview == null) {
        break missingId;
      }

      id = R.id.amounts_input_layout;
      TextInputLayout amountsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsInputLayout == null) {
        break missingId;
      }

      id = R.id.amounts_input;
      TextInputEditText amountsInput = ViewBindings.findChildViewById(rootView, id);
      if (amountsInput == null) {
        break missingId;
      }

      id = R.id.amount_input_layout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      // R.id.amount_input is the same constant LayoutAmountInputBinding uses. This lookup searches
      // the whole subtree below this root, at whatever depth the view sits.
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.bill_review_btn;
      Button billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type raises ClassCastException after
      // all eight lookups passed.
      return new LayoutChoicePaymentBinding((LinearLayout) rootView, referenceNumInputLayout, mobileNumInput, selectContactImageview, amountsInputLayout, amountsInput, amountInputLayout, amountInput, billReviewBtn);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
