/*
 * Binds the payment-success sheet: a LinearLayout root with provider-name and service-name texts,
 * a RecyclerView for outputs, a powered-by text and a close button. inflate creates the layout and
 * passes it to bind, or bind is called on an existing view. bind resolves the five children one
 * after another and builds the binding only when all are present; the RecyclerView is handed over
 * as found, with no adapter or layout manager set here.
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

/** View binding for sheet_payment_successful. */
public final class SheetPaymentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvServiceNameText;

  @NonNull
  public final RecyclerView rvOutputs;

  @NonNull
  public final TextView tvPoweredByText;

  @NonNull
  public final Button closeBtn;

  private SheetPaymentSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProviderName, @NonNull TextView tvServiceNameText, @NonNull RecyclerView rvOutputs, @NonNull TextView tvPoweredByText, @NonNull Button closeBtn) {
    this.rootView = rootView;
    this.tvProviderName = tvProviderName;
    this.tvServiceNameText = tvServiceNameText;
    this.rvOutputs = rvOutputs;
    this.tvPoweredByText = tvPoweredByText;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true the root is added
    // after inflation, and parent must not be null.
    View root = inflater.inflate(R.layout.sheet_payment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the first null breaks out with that view's id and
    // skips the later lookups; with several views missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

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

      id = R.id.tv_powered_by_text;
      TextView tvPoweredByText = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      return new SheetPaymentSuccessfulBinding((LinearLayout) rootView, tvProviderName, tvServiceNameText, rvOutputs, tvPoweredByText, closeBtn);
    }
    // getResourceName expands the int id to its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
