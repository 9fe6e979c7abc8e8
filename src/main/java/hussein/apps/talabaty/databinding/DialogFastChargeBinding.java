/*
 * Abstract typed access to the eight views of the dialog_fast_charge layout, built on the data
 * binding runtime. Callers get an instance from inflate, which inflates the layout and wraps it,
 * or from bind, which wraps a view tree that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills the final fields
 * through the protected constructor. The overloads without a component pass DataBindingUtil's
 * default component, so they behave like the deprecated overloads called with that value.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

import kankan.wheel.widget.WheelView;

/** Typed handle to the views of dialog_fast_charge. */
public abstract class DialogFastChargeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView amountNumberPicker;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btDismiss;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardMaskTextView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView tvChargeOthers;

  @NonNull
  public final TextView tvFastChargeInfo;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the layout tracks, and the subclass passes 0.
   */
  protected DialogFastChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView amountNumberPicker, Button btConfirm, Button btDismiss, ImageView cardImageView,
      TextView cardMaskTextView, TextView cardNameTextView, TextView tvChargeOthers,
      TextView tvFastChargeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNumberPicker = amountNumberPicker;
    this.btConfirm = btConfirm;
    this.btDismiss = btDismiss;
    this.cardImageView = cardImageView;
    this.cardMaskTextView = cardMaskTextView;
    this.cardNameTextView = cardNameTextView;
    this.tvChargeOthers = tvChargeOthers;
    this.tvFastChargeInfo = tvFastChargeInfo;
  }

  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, null, false, component);
  }

  public static DialogFastChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which binding class to build for view. The cast
    // holds only when view is the root of this layout.
    return (DialogFastChargeBinding)bind(component, view, R.layout.dialog_fast_charge);
  }
}
