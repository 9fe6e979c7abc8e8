/*
 * Wraps the app tutorial dialog and gives typed access to its next, previous and skip TextViews,
 * its ViewPager2 and the TabLayout stored as viewPagerIndicator. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere. bind resolves the five children in field
 * order and returns only if every one is present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

/**
 * Instances come only from bind because the constructor is private, and each public field is final
 * and set once there.
 */
public final class DialogAppTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView prevTextView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  private DialogAppTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView nextTextView,
      @NonNull TextView prevTextView, @NonNull TextView skip, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.nextTextView = nextTextView;
    this.prevTextView = prevTextView;
    this.skip = skip;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the flag check below does the attaching. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id left at the view
    // that failed. For example, a missing skip view is reported even if view_pager is also absent.
    missingId: {
      id = R.id.next_text_view;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.prev_text_view;
      TextView prevTextView = ViewBindings.findChildViewById(rootView, id);
      if (prevTextView == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogAppTutorialBinding((LinearLayout) rootView, nextTextView, prevTextView,
          skip, viewPager, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
