/*
 * Wires a profile row's five views into its holder's fields when the holder is built, and empties
 * those fields again on unbind. Each lookup goes through Utils.findRequiredViewAsType. If an id is
 * missing from the row, or its view has another class, construction fails and the quoted field
 * name appears in the message. A field is never left null.
 */
package hussein.apps.talabaty.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the five views of a row_profile holder; the holder sets its own click listeners.
 */
public class ProfilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is caught.
   */
  private ProfilesAdapter.ViewHolder target;

  @UiThread
  public ProfilesAdapter$ViewHolder_ViewBinding(ProfilesAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string is used only to build the error message when source lacks the id.
    target.profilePhotoImageView = Utils.findRequiredViewAsType(source, R.id.profile_photo_imageview, "field 'profilePhotoImageView'", ImageView.class);
    target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name_textview, "field 'profileNameTextView'", TextView.class);
    target.editProfileTextView = Utils.findRequiredViewAsType(source, R.id.edit_profile_textview, "field 'editProfileTextView'", TextView.class);
    target.highlightBackground = Utils.findRequiredViewAsType(source, R.id.highlightBackground, "field 'highlightBackground'", ImageView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilesAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once; a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references means the holder no longer keeps the row's views reachable.
    target.profilePhotoImageView = null;
    target.profileNameTextView = null;
    target.editProfileTextView = null;
    target.highlightBackground = null;
    target.ivVerified = null;
  }
}
