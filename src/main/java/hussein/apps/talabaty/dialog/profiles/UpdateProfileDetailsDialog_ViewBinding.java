/*
 * Wires the profile-editing dialog's fields to views found by id in a given root view, and later
 * releases them. The constructor looks up each required view, casts it to its field's type and
 * stores it on the dialog. Five of those views also get debounced click listeners that all call
 * the dialog's single onViewClicked method. The views behind those listeners are kept here so
 * unbind can remove the listeners and null every field.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

public class UpdateProfileDetailsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private UpdateProfileDetailsDialog target;

  /**
   * These views are kept only so unbind can detach their click listeners. The field references on
   * the dialog are cleared separately.
   */
  private View birthDateClickView;
  private View addImageClickView;
  private View okClickView;
  private View deleteClickView;
  private View checkCodeClickView;

  public UpdateProfileDetailsDialog_ViewBinding(final UpdateProfileDetailsDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the lookup's error message if the id is missing from
    // source, so a layout without any of these ids fails here at bind time.
    target.firstNameEdittext = Utils.findRequiredViewAsType(source, R.id.first_name_edittext, "field 'firstNameEdittext'", TextInputEditText.class);
    target.lastNameEdittext = Utils.findRequiredViewAsType(source, R.id.last_name_edittext, "field 'lastNameEdittext'", TextInputEditText.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", TextInputEditText.class);
    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailEdittext'", TextInputEditText.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.male_radio_button, "field 'maleRadioButton'", MaterialRadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.female_radio_button, "field 'femaleRadioButton'", MaterialRadioButton.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.birth_date_value, "field 'birthDateValue' and method 'onViewClicked'");
    target.birthDateValue = Utils.castView(view, R.id.birth_date_value, "field 'birthDateValue'", TextView.class);
    birthDateClickView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps a reference
    // to the dialog until unbind removes the listener. The debouncing base class drops rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five click targets call the same method, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_imageview, "field 'addImageImageView' and method 'onViewClicked'");
    target.addImageImageView = Utils.castView(view, R.id.add_image_imageview, "field 'addImageImageView'", AppCompatImageView.class);
    addImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_text_view, "field 'okTextView' and method 'onViewClicked'");
    target.okTextView = Utils.castView(view, R.id.ok_text_view, "field 'okTextView'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_text_view, "field 'deleteTextView' and method 'onViewClicked'");
    target.deleteTextView = Utils.castView(view, R.id.delete_text_view, "field 'deleteTextView'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The login button is bound as a field only and gets no click listener here.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'facebookLoginButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.bt_check_code, "field 'checkCode' and method 'onViewClicked'");
    target.checkCode = Utils.castView(view, R.id.bt_check_code, "field 'checkCode'", TextView.class);
    checkCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProfileDetailsDialog target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEdittext = null;
    target.lastNameEdittext = null;
    target.mobileEdittext = null;
    target.emailEdittext = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.birthDateValue = null;
    target.addImageImageView = null;
    target.okTextView = null;
    target.deleteTextView = null;
    target.facebookLoginButton = null;
    target.checkCode = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // keep it reachable after unbinding.
    birthDateClickView.setOnClickListener(null);
    birthDateClickView = null;
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    checkCodeClickView.setOnClickListener(null);
    checkCodeClickView = null;
  }
}
