/*
 * Exposes the add-reminder button, the empty-state image and the reminders RecyclerView of
 * fragment_order_reminder as final fields. The static inflate and bind overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated component-taking
 * overloads, which pass R.layout.fragment_order_reminder to ViewDataBinding. The fields are filled
 * only by a subclass calling the protected constructor.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

public abstract class FragmentOrderReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddReminder;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvReminders;

  /**
   * A subclass must pass btAddReminder, ivNoData and rvReminders in this order; _localFieldCount
   * goes to the base class as the number of observed objects.
   */
  protected FragmentOrderReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddReminder,
      ImageView ivNoData,
      RecyclerView rvReminders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddReminder = btAddReminder;
    this.ivNoData = ivNoData;
    this.rvReminders = rvReminders;
  }

  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what selects the concrete binding that is returned.
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent layout parameters and no attachment.
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, null, false, component);
  }

  public static FragmentOrderReminderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_order_reminder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the binding that ViewDataBinding returns for this layout id.
    return (FragmentOrderReminderBinding)bind(component, view, R.layout.fragment_order_reminder);
  }
}
