/*
 * Gives final access to the controls of fragment_create_reminder: a WheelView time selector, two
 * radio buttons for every day or chosen days, a horizontal scroll strip of seven weekday check
 * boxes and a save button. Static inflate and bind overloads resolve a missing component to
 * DataBindingUtil.getDefaultComponent() and route through the deprecated component-taking
 * overloads, which name R.layout.fragment_create_reminder to ViewDataBinding. Field values come
 * only from a subclass through the protected constructor, in the parameter order it declares.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioButton;
import kankan.wheel.widget.WheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

/**
 * Abstract so that ViewDataBinding can return whichever subclass is registered for this layout;
 * callers use this type and its public fields.
 */
public abstract class FragmentCreateReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cvFri;

  @NonNull
  public final CheckBox cvMon;

  @NonNull
  public final CheckBox cvSat;

  @NonNull
  public final CheckBox cvSun;

  @NonNull
  public final CheckBox cvThu;

  @NonNull
  public final CheckBox cvTue;

  @NonNull
  public final CheckBox cvWed;

  @NonNull
  public final WheelView pvTimeSelector;

  @NonNull
  public final RadioButton rvEveryDay;

  @NonNull
  public final RadioButton rvSpecificDays;

  @NonNull
  public final HorizontalScrollView svDays;

  /**
   * Parameter order is the contract subclasses rely on: the seven check boxes arrive
   * alphabetically (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not in week order.
   */
  protected FragmentCreateReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave,
      CheckBox cvFri,
      CheckBox cvMon,
      CheckBox cvSat,
      CheckBox cvSun,
      CheckBox cvThu,
      CheckBox cvTue,
      CheckBox cvWed,
      WheelView pvTimeSelector,
      RadioButton rvEveryDay,
      RadioButton rvSpecificDays,
      HorizontalScrollView svDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cvFri = cvFri;
    this.cvMon = cvMon;
    this.cvSat = cvSat;
    this.cvSun = cvSun;
    this.cvThu = cvThu;
    this.cvTue = cvTue;
    this.cvWed = cvWed;
    this.pvTimeSelector = pvTimeSelector;
    this.rvEveryDay = rvEveryDay;
    this.rvSpecificDays = rvSpecificDays;
    this.svDays = svDays;
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component; the root and attachToRoot arguments keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding class to fragment_create_reminder.
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and attachToRoot false, plus an explicit component.
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, null, false, component);
  }

  public static FragmentCreateReminderBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id to this type.
    return (FragmentCreateReminderBinding)bind(component, view, R.layout.fragment_create_reminder);
  }
}
