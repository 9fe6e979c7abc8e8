/*
 * Gives typed access to the profiles tutorial dialog layout: a ConstraintLayout holding a title, a
 * ViewPager2 with a TabLayout indicator, and previous, next and ok text views. inflate builds the
 * view tree and hands it to bind, which looks up the six children in a fixed order and creates the
 * binding only when all six are present. Nothing here sets adapters, listeners or text; the caller
 * connects the pager, indicator and buttons through the returned fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public final class ProfilesTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView prevTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  private ProfilesTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextTextView, @NonNull TextView okTextView, @NonNull TextView prevTextView,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.nextTextView = nextTextView;
    this.okTextView = okTextView;
    this.prevTextView = prevTextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the manual addView below handles attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profiles_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilesTutorialDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing view is
    // reported. For example, if both prev_text_view and view_pager are absent, the error names
    // prev_text_view.
    missingId: {
      id = R.id.next_text_view;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.ok_text_view;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.prev_text_view;
      TextView prevTextView = ViewBindings.findChildViewById(rootView, id);
      if (prevTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class therefore throws ClassCastException instead of reaching the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException.
      return new ProfilesTutorialDialogBinding((ConstraintLayout) rootView, nextTextView, okTextView,
          prevTextView, titleTextView, viewPager, viewPagerIndicator);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
