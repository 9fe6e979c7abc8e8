/*
 * Wraps the item_reminder layout: a root LinearLayout with an ImageView and two TextViews exposed
 * as final fields. inflate creates the row, and bind resolves iv_delete, tv_days and tv_time in
 * that order. bind throws a NullPointerException naming the first id it cannot find. The binding
 * sets no text or click handling; it only holds references.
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

/** View binding for item_reminder: one reminder's time and days with its delete icon. */
public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so each reference passed in is already known to exist.
   */
  private ItemReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvDays, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is decided here, not by the inflater, so parent can shape the root's layout params
   * without the row being added. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivDelete is found but tv_days is missing, the break skips tv_time entirely and the message
   * names tv_days.
   */
  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new ItemReminderBinding((LinearLayout) rootView, ivDelete, tvDays, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
