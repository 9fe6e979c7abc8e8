/*
 * Plain view binding for fragment_challenges: two expense-rate text views, the challenges list, a
 * ConstraintLayout Group and two StatusView instances under a FrameLayout root. inflate builds the
 * tree and delegates to bind, which looks up the six required views in order. The binding is built
 * only once all of them are found; the first missing id aborts with a NullPointerException that
 * names it.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalor.core.common.view.StatusView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_challenges. */
public final class FragmentChallengesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expensesRateTitleTextView;

  @NonNull
  public final TextView expensesRateDescriptionTextView;

  @NonNull
  public final RecyclerView challengesRecyclerView;

  /**
   * A Group is itself a view with an id, so it is found and stored like the others. It is held as
   * its own object, separate from the views it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * no_internet_view and error_view share the StatusView type and differ only by id.
   */
  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final StatusView errorView;

  private FragmentChallengesBinding(@NonNull FrameLayout rootView, @NonNull TextView expensesRateTitleTextView, @NonNull TextView expensesRateDescriptionTextView, @NonNull RecyclerView challengesRecyclerView, @NonNull Group contentGroup, @NonNull StatusView noInternetView, @NonNull StatusView errorView) {
    this.rootView = rootView;
    this.expensesRateTitleTextView = expensesRateTitleTextView;
    this.expensesRateDescriptionTextView = expensesRateDescriptionTextView;
    this.challengesRecyclerView = challengesRecyclerView;
    this.contentGroup = contentGroup;
    this.noInternetView = noInternetView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the add below calls it directly.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the code below names exactly the view
    // that was missing.
    missingId: {
      id = R.id.expenses_rate_title_text_view;
      TextView expensesRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expensesRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.expenses_rate_description_text_view;
      TextView expensesRateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (expensesRateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.challenges_recycler_view;
      RecyclerView challengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      // Every lookup succeeded. The root is cast to FrameLayout, which must be the layout's top
      // element.
      return new FragmentChallengesBinding((FrameLayout) rootView, expensesRateTitleTextView, expensesRateDescriptionTextView, challengesRecyclerView, contentGroup, noInternetView, errorView);
    }
    // For a layout that lacks challenges_recycler_view, the message ends in
    // id/challenges_recycler_view, and contentGroup and the two status views are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
