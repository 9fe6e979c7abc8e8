/*
 * Binds the bill layout: an included reference-input block and a review button under a
 * LinearLayout root. bind resolves the include first and delegates its insides to
 * LayoutReferenceInputBinding.bind, then finds the button, so the nested binding is ready before
 * this object is built.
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

/** View binding for layout_service_bill. */
public final class LayoutServiceBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutReferenceInputBinding layoutBillPhone;

  @NonNull
  public final Button billReviewBtn;

  private LayoutServiceBillBinding(@NonNull LinearLayout rootView, @NonNull LayoutReferenceInputBinding layoutBillPhone, @NonNull Button billReviewBtn) {
    this.rootView = rootView;
    this.layoutBillPhone = layoutBillPhone;
    this.billReviewBtn = billReviewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.layout_service_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bill_phone;
      // The include is found as a plain View by its include id and then bound as its own layout; a
      // failure inside that nested bind throws from there, naming the inner view, before the
      // button is checked.
      View layoutBillPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillPhoneView == null) {
        break missingId;
      }
      LayoutReferenceInputBinding layoutBillPhone = LayoutReferenceInputBinding.bind(layoutBillPhoneView);

      id = R.id.bill_review_btn;
      Button billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      return new LayoutServiceBillBinding((LinearLayout) rootView, layoutBillPhone, billReviewBtn);
    }
    // id still holds whichever of the two lookups failed, so the message names either
    // layout_bill_phone or bill_review_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
