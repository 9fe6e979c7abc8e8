/*
 * Copies ChangePasswordFragment's three password inputs and two buttons into its fields once its
 * view exists, and nulls them again on unbind. Every lookup is required, so a layout missing any
 * id or giving another view class fails at construction. The fragment is never handed a null
 * field.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the three password fields and the two buttons of ChangePasswordFragment; the fragment sets
 * the buttons' click listener itself.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Null after unbind, which blocks a second clear.
   */
  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // The string names the field only in the error thrown when the id is absent or of the wrong
    // type.
    target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.currentPasswordEditText, "field 'currentPasswordEditText'", AppCompatEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", AppCompatEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", AppCompatEditText.class);
    target.cancelChangePassword = Utils.findRequiredViewAsType(source, R.id.cancelChangePassword, "field 'cancelChangePassword'", Button.class);
    target.submitChangePassword = Utils.findRequiredViewAsType(source, R.id.submitChangePassword, "field 'submitChangePassword'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the old view tree, for example after the fragment's view is
    // destroyed while the fragment lives on.
    target.currentPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;
    target.cancelChangePassword = null;
    target.submitChangePassword = null;
  }
}
