/*
 * Wraps one redemption row, which has TextViews for points, reward and the redeem label plus a
 * ProgressBar for points. Either inflate overload ends in bind, which also serves roots inflated
 * elsewhere. bind resolves the four children in field order, so the exception names whichever
 * absent one comes first.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for adapter_redemption. */
public final class AdapterRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView rewardTextView;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final TextView redeemTextView;

  private AdapterRedemptionBinding(@NonNull LinearLayout rootView, @NonNull TextView pointsTextView, @NonNull TextView rewardTextView, @NonNull ProgressBar pointsProgress, @NonNull TextView redeemTextView) {
    this.rootView = rootView;
    this.pointsTextView = pointsTextView;
    this.rewardTextView = rewardTextView;
    this.pointsProgress = pointsProgress;
    this.redeemTextView = redeemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching follows only when requested. That needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the shared error path with id set to the failing view. For
    // example, a missing points_progress yields its resource name even if redeem_text_view is also
    // absent.
    missingId: {
      id = R.id.points_text_view;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.reward_text_view;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.points_progress;
      ProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.redeem_text_view;
      TextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
        break missingId;
      }

      // All four children exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AdapterRedemptionBinding((LinearLayout) rootView, pointsTextView, rewardTextView, pointsProgress, redeemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
