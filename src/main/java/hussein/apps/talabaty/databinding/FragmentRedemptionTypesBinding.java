/*
 * Wraps the fragment_redemption_types layout, exposing its root FrameLayout plus a TextView, a
 * TabLayout, a ViewPager2 and two StatusView children as final fields. inflate builds the tree and
 * hands the root to bind. bind finds each child by id and constructs the instance only when all
 * five exist. The binding only holds references and sets no content or listeners on them.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.galdalor.core.common.view.StatusView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for fragment_redemption_types. */
public final class FragmentRedemptionTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView availablePointsTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final StatusView errorView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentRedemptionTypesBinding(@NonNull FrameLayout rootView, @NonNull TextView availablePointsTextView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull StatusView noInternetView, @NonNull StatusView errorView) {
    this.rootView = rootView;
    this.availablePointsTextView = availablePointsTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.noInternetView = noInternetView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that parent, when given, only shapes its layout params;
    // with attachToParent true the root is then appended to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_redemption_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in declaration order, and the first null breaks out with id still set to that
   * view. For example, a missing view_pager is reported after the text view and tabs were found,
   * and the StatusViews are never searched.
   */
  @NonNull
  public static FragmentRedemptionTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.available_points_text_view;
      TextView availablePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // no_internet_view and error_view are the same R.id constants the points-history binding
      // uses, because R.id holds one value per name. The search only covers views below this
      // rootView, so the two screens do not interfere.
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

      // Casting to FrameLayout throws ClassCastException for any other root type.
      return new FragmentRedemptionTypesBinding((FrameLayout) rootView, availablePointsTextView, tabLayout, viewPager, noInternetView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
