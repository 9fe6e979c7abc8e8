/*
 * Supplies the concrete binding for the verification screen. A static table gives each child view
 * id a slot, mapBindings walks the inflated tree once to fill a fifteen-slot array, and the
 * constructor casts each slot into the matching field of the parent class. The binding holds no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no binding
 * work. mDirtyFlags only records whether a pass has been asked for, and every access to it holds
 * the instance lock.
 */
package hussein.apps.talabaty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hussein.apps.talabaty.R;

public class FragmentVerifyUserBindingImpl extends FragmentVerifyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_phone_num, 4);
        sViewsWithIds.put(R.id.tv_mobile_number_hint, 5);
        sViewsWithIds.put(R.id.tv_mobile_number, 6);
        sViewsWithIds.put(R.id.tv_edit_mobile_number, 7);
        sViewsWithIds.put(R.id.input_layout_code, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.tv_send_again_info, 10);
        sViewsWithIds.put(R.id.tv_send_again, 11);
        sViewsWithIds.put(R.id.bt_verify_sms_code, 12);
        sViewsWithIds.put(R.id.tv_other_option, 13);
        sViewsWithIds.put(R.id.tv_customer_support, 14);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags;

    public FragmentVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The indices below must
        // stay in step with sViewsWithIds, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mukeshsolanki.OtpView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Starts with every bit set. invalidateAll below narrows this to the single bit this
        // binding uses and schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clears the root layout's tag, then setRootTag records this binding on the root view so
        // the view can be mapped back to its binding.
        this.clParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track; any non-zero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the value is dropped and every id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; with a local field count
        // of 0, no field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
