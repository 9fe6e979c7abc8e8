/*
 * Wraps the fragment_redemptions layout, whose only required child is a RecyclerView under a
 * FrameLayout root. inflate delegates to bind, which checks that single child and either builds
 * the binding or throws.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_redemptions. */
public final class FragmentRedemptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView redemptionsRecyclerView;

  private FragmentRedemptionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView redemptionsRecyclerView) {
    this.rootView = rootView;
    this.redemptionsRecyclerView = redemptionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent as a source of layout params only. The root joins
   * parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentRedemptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redemptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error path can only ever report redemptions_recycler_view, resolved
   * by getResourceName into its full package:id/name form.
   */
  @NonNull
  public static FragmentRedemptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.redemptions_recycler_view;
      RecyclerView redemptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redemptionsRecyclerView == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentRedemptionsBinding((FrameLayout) rootView, redemptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
