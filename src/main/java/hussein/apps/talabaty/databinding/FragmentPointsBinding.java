/*
 * Binds the fragment_points layout, whose FrameLayout root holds a points LinearLayout with a
 * points count, a history text and earn, redeem and benefits buttons, an image and text for when
 * the service is unavailable, and two StatusView instances for no connection and errors. inflate
 * builds the tree and calls bind, which finds the ten views in a fixed order and returns a binding
 * only if all are present. The first one missing stops the search and raises a
 * NullPointerException with its resource name. Every view is required, so removing or renaming any
 * of these ids in the layout makes bind throw.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalor.core.common.view.StatusView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_points. */
public final class FragmentPointsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.points_layout; the two views after it in bind are searched for under the
   * root, not under this layout.
   */
  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView availablePointsTextView;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final Button earnButton;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final Button benefitsButton;

  /**
   * serviceNotAvailableImageView and serviceNotAvailableTextView are separate lookups, so either
   * one missing is enough to fail bind.
   */
  @NonNull
  public final ImageView serviceNotAvailableImageView;

  @NonNull
  public final TextView serviceNotAvailableTextView;

  /**
   * noInternetView and errorView share the StatusView type but have distinct ids, no_internet_view
   * and error_view.
   */
  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final StatusView errorView;

  /**
   * Argument order matches the order bind finds the views in, which keeps the constructor call at
   * the end of bind aligned with these fields.
   */
  private FragmentPointsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pointsLayout, @NonNull TextView availablePointsTextView, @NonNull TextView historyTextView, @NonNull Button earnButton, @NonNull Button redeemButton, @NonNull Button benefitsButton, @NonNull ImageView serviceNotAvailableImageView, @NonNull TextView serviceNotAvailableTextView, @NonNull StatusView noInternetView, @NonNull StatusView errorView) {
    this.rootView = rootView;
    this.pointsLayout = pointsLayout;
    this.availablePointsTextView = availablePointsTextView;
    this.historyTextView = historyTextView;
    this.earnButton = earnButton;
    this.redeemButton = redeemButton;
    this.benefitsButton = benefitsButton;
    this.serviceNotAvailableImageView = serviceNotAvailableImageView;
    this.serviceNotAvailableTextView = serviceNotAvailableTextView;
    this.noInternetView = noInternetView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself; parent, when non-null,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      // Added after inflation, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this block, skipping the later lookups and
    // the constructor.
    missingId: {
      // id is set before every lookup, so after a break it holds the first id not found; e.g. with
      // redeem_button absent, five lookups pass and the message names redeem_button.
      id = R.id.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.available_points_text_view;
      TextView availablePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.history_text_view;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.earn_button;
      Button earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.benefits_button;
      Button benefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.service_not_available_image_view;
      ImageView serviceNotAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableImageView == null) {
        break missingId;
      }

      id = R.id.service_not_available_text_view;
      TextView serviceNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableTextView == null) {
        break missingId;
      }

      // Both StatusView lookups come last, so a missing status view is reported only after all
      // earlier views were found.
      id = R.id.no_internet_view;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      // error_view is the final lookup; passing it means all ten views are present.
      id = R.id.error_view;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentPointsBinding((FrameLayout) rootView, pointsLayout, availablePointsTextView, historyTextView, earnButton, redeemButton, benefitsButton, serviceNotAvailableImageView, serviceNotAvailableTextView, noInternetView, errorView);
    }
    // Reached only after a break, so id is the failing id and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
