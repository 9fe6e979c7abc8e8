/*
 * Wraps the fragment_service_input layout, exposing its root LinearLayout, a details TextView, a
 * nested LinearLayout named views and a Button. inflate builds the tree, and bind resolves the
 * three children by id, returning a binding only when all of them exist. The binding adds nothing
 * to the views LinearLayout; anything placed in it goes through this field.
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

/** View binding for fragment_service_input. */
public final class FragmentServiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServicesDetails;

  /**
   * A second LinearLayout, distinct from the root; getRoot and this field return different
   * objects.
   */
  @NonNull
  public final LinearLayout views;

  @NonNull
  public final Button btPay;

  private FragmentServiceInputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServicesDetails, @NonNull LinearLayout views, @NonNull Button btPay) {
    this.rootView = rootView;
    this.tvServicesDetails = tvServicesDetails;
    this.views = views;
    this.btPay = btPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created without being attached. When attachToParent is true it is added as the
   * last child of parent, which must then not be null.
   */
  @NonNull
  public static FragmentServiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_services_details, views, bt_pay. A missing views stops the search before
   * bt_pay, so only the first absent id is ever reported.
   */
  @NonNull
  public static FragmentServiceInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_services_details;
      TextView tvServicesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDetails == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentServiceInputBinding((LinearLayout) rootView, tvServicesDetails, views, btPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
