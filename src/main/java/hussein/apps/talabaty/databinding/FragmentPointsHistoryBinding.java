/*
 * Wraps the fragment_points_history layout so callers reach its root FrameLayout and four child
 * views through final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child once, in a fixed order, and fails fast
 * when one is absent. bind can also be called on a tree that was inflated by other code. No field
 * changes after construction.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalor.core.common.view.StatusView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_points_history. */
public final class FragmentPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView noHistoryTextView;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final StatusView errorView;

  private FragmentPointsHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView historyRecyclerView, @NonNull TextView noHistoryTextView, @NonNull StatusView noInternetView, @NonNull StatusView errorView) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.noHistoryTextView = noHistoryTextView;
    this.noInternetView = noInternetView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the parent only supplies layout params and attaching is
   * a separate addView step. Passing true with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    // For a layout lacking only error_view, three lookups pass and the message names
    // id/error_view.
    int id;
    // Every break in this labeled block jumps past the return to the error path. The label and the
    // String below share a name without clashing, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_history_text_view;
      TextView noHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTextView == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.error_view;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentPointsHistoryBinding((FrameLayout) rootView, historyRecyclerView, noHistoryTextView, noInternetView, errorView);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
