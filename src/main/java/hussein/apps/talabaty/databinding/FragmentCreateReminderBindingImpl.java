/*
 * Connects an inflated fragment_create_reminder tree to the fields of
 * FragmentCreateReminderBinding. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills a 13-slot array from the tree, and the private constructor
 * passes those slots to the parent's fields. The only state is the mDirtyFlags long, read and
 * written under synchronized(this): invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package hussein.apps.talabaty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

/** Concrete binding for fragment_create_reminder: no variables or expressions, so a rebind only clears the dirty flag. */
public class FragmentCreateReminderBindingImpl extends FragmentCreateReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 12 are indices into the bindings array; index 0 is kept for the root,
        // which is why 13 is passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_time_selector, 1);
        sViewsWithIds.put(R.id.rv_every_day, 2);
        sViewsWithIds.put(R.id.rv_specific_days, 3);
        sViewsWithIds.put(R.id.sv_days, 4);
        sViewsWithIds.put(R.id.cv_sun, 5);
        sViewsWithIds.put(R.id.cv_mon, 6);
        sViewsWithIds.put(R.id.cv_tue, 7);
        sViewsWithIds.put(R.id.cv_wed, 8);
        sViewsWithIds.put(R.id.cv_thu, 9);
        sViewsWithIds.put(R.id.cv_fri, 10);
        sViewsWithIds.put(R.id.cv_sat, 11);
        sViewsWithIds.put(R.id.bt_save, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCreateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: cvFri is the second
        // argument but reads slot 10 because R.id.cv_fri was put at 10 above, so changing one list
        // without the other wires a view to the wrong field. The 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (kankan.wheel.widget.WheelView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            );
        // Slot 0 is the layout root; if the root is not a NestedScrollView this cast throws.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the plain tag left on the root after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later DataBindingUtil.getBinding or bind on the same
        // view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; writing 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; the object passed in is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can reach this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
