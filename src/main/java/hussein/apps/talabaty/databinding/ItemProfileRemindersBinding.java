/*
 * Wraps the item_profile_reminders layout: a root LinearLayout holding a TextView and an inner
 * LinearLayout, llReminders. The inflate overloads only create the tree and defer to bind, which
 * resolves both children from an inflated row. Each call yields a new binding tied to the view it
 * was given.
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

/** View binding for item_profile_reminders: a profile's name over its reminders. */
public final class ItemProfileRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llReminders;

  @NonNull
  public final TextView tvProfileName;

  private ItemProfileRemindersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReminders, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.llReminders = llReminders;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the row's root even when attachToParent is false. When it is
   * true, the row is appended to parent, and parent may not be null.
   */
  @NonNull
  public static ItemProfileRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_reminders is searched before tv_profile_name, so if both are absent the message names
   * ll_reminders.
   */
  @NonNull
  public static ItemProfileRemindersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_reminders;
      LinearLayout llReminders = ViewBindings.findChildViewById(rootView, id);
      if (llReminders == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the row root is not a
      // LinearLayout.
      return new ItemProfileRemindersBinding((LinearLayout) rootView, llReminders, tvProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
