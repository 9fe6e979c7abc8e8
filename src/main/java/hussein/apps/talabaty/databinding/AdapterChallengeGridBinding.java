/*
 * Binds the adapter_challenge_grid layout to typed fields. inflate builds the view tree and hands
 * it to bind, which finds the logo, title and points views by id and throws if any is missing. The
 * fields are final, so a binding never changes once made.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for adapter_challenge_grid. */
public final class AdapterChallengeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvPointsNum;

  private AdapterChallengeGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImageView, @NonNull TextView titleTextView, @NonNull TextView tvPointsNum) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
    this.tvPointsNum = tvPointsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChallengeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the parent still shapes the
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_challenge_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id names the first missing view,
    // and the exception reports its resource name.
    missingId: {
      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new AdapterChallengeGridBinding((LinearLayout) rootView, logoImageView, titleTextView, tvPointsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
