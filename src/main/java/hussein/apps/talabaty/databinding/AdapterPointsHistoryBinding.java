/*
 * Wraps one points history row and exposes its title, date and points TextViews. Inflation goes
 * through bind, which looks the three up in that order and throws on the first missing one. So a
 * row lacking both date and points reports only date_text_view.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for adapter_points_history. */
public final class AdapterPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView pointsTextView;

  private AdapterPointsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView dateTextView, @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_points_history, parent, false);
    // Reached only with a true flag, where a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.points_text_view;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast demands a LinearLayout root or
      // throws ClassCastException.
      return new AdapterPointsHistoryBinding((LinearLayout) rootView, titleTextView, dateTextView, pointsTextView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
