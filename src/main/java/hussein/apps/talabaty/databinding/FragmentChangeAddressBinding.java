/*
 * Holds final references to twelve views of the fragment_change_address layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload passes R.layout.fragment_change_address to
 * ViewDataBinding, which picks the concrete binding for that layout. The class is abstract, so the
 * views reach these fields only through a subclass calling the protected constructor.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

public abstract class FragmentChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout cvCurrentAddress;

  @NonNull
  public final MaterialAutoCompleteTextView etArea;

  @NonNull
  public final MaterialAutoCompleteTextView etCompound;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvCompound;

  @NonNull
  public final TextView tvCompoundValue;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewAddress;

  /**
   * Stores the views it receives as-is; _localFieldCount tells the ViewDataBinding base how many
   * observable objects a subclass will track.
   */
  protected FragmentChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave,
      ConstraintLayout cvCurrentAddress,
      MaterialAutoCompleteTextView etArea,
      MaterialAutoCompleteTextView etCompound,
      ImageView ivNoData,
      TextView tvArea,
      TextView tvAreaValue,
      TextView tvCompound,
      TextView tvCompoundValue,
      TextView tvCurrentAddress,
      TextView tvInfo,
      TextView tvNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cvCurrentAddress = cvCurrentAddress;
    this.etArea = etArea;
    this.etCompound = etCompound;
    this.ivNoData = ivNoData;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvCompound = tvCompound;
    this.tvCompoundValue = tvCompoundValue;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvInfo = tvInfo;
    this.tvNewAddress = tvNewAddress;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated tree is added to root,
    // and a non-null root also supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class; component is handed to the binding for any adapters it needs.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, null, false, component);
  }

  public static FragmentChangeAddressBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; view is expected to be the root of an
    // inflated fragment_change_address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and downcasts the result; the
    // cast relies on that layout id selecting this binding type.
    return (FragmentChangeAddressBinding)bind(component, view, R.layout.fragment_change_address);
  }
}
