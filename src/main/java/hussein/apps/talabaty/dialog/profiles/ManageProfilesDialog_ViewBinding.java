/*
 * Connects a ManageProfilesDialog's layout to its view fields and click handler, and later undoes
 * that connection. The constructor looks up each required view in the source view by id, stores it
 * on the target, and for clickable views also keeps the view in a private field and installs a
 * listener that forwards to target.onViewClicked with the clicked view. All seven clickable views
 * share that one handler, so it must tell them apart by the view it receives. unbind may run only
 * once after construction: it clears the target's fields, detaches every listener and drops the
 * kept views.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

public class ManageProfilesDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private ManageProfilesDialog target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f1300a1;

  private View view7f130192;

  private View view7f1301b1;

  private View view7f130091;

  private View view7f1301ea;

  private View view7f13068a;

  private View view7f130162;

  public ManageProfilesDialog_ViewBinding(final ManageProfilesDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.profiles_recycler_view, "field 'profilesRecyclerView'", RecyclerView.class);
    // Looked up once and reused below, so the same view is both the stored field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.add_profile_layout, "field 'addProfileLayout' and method 'onViewClicked'");
    target.addProfileLayout = Utils.castView(view, R.id.add_profile_layout, "field 'addProfileLayout'", ConstraintLayout.class);
    view7f1300a1 = view;
    // The debouncing listener drops rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addProfileDialog = Utils.findRequiredViewAsType(source, R.id.add_profile_dialog, "field 'addProfileDialog'", ConstraintLayout.class);
    target.firstNameEdittext = Utils.findRequiredViewAsType(source, R.id.first_name_edittext, "field 'firstNameEdittext'", TextInputEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edittext, "field 'lastNameEditText'", TextInputEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'phoneEditText'", TextInputEditText.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.tap_to_retry_textview, "field 'tapToRetryTextview' and method 'onViewClicked'");
    target.tapToRetryTextview = Utils.castView(view, R.id.tap_to_retry_textview, "field 'tapToRetryTextview'", TextView.class);
    view7f130192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_text_view, "field 'doneTextView' and method 'onViewClicked'");
    target.doneTextView = Utils.castView(view, R.id.done_text_view, "field 'doneTextView'", TextView.class);
    view7f1301b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_account, "field 'deleteAccount' and method 'onViewClicked'");
    target.deleteAccount = Utils.castView(view, R.id.tv_delete_account, "field 'deleteAccount'", TextView.class);
    view7f130091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ok, cancel and pickContactImage views are only click sources; no field on the target
    // receives them.
    view = Utils.findRequiredView(source, R.id.ok_text_view, "method 'onViewClicked'");
    view7f1301ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'onViewClicked'");
    view7f130162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickContactImage, "method 'onViewClicked'");
    view7f13068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageProfilesDialog target = this.target;
    // A second call to unbind fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilesRecyclerView = null;
    target.addProfileLayout = null;
    target.addProfileDialog = null;
    target.firstNameEdittext = null;
    target.lastNameEditText = null;
    target.phoneEditText = null;
    target.loadingBar = null;
    target.tapToRetryTextview = null;
    target.doneTextView = null;
    target.deleteAccount = null;

    // Each anonymous listener holds the target, so removing it stops the view from keeping the
    // dialog reachable or calling it after unbind.
    view7f1300a1.setOnClickListener(null);
    view7f1300a1 = null;
    view7f130192.setOnClickListener(null);
    view7f130192 = null;
    view7f1301b1.setOnClickListener(null);
    view7f1301b1 = null;
    view7f130091.setOnClickListener(null);
    view7f130091 = null;
    view7f1301ea.setOnClickListener(null);
    view7f1301ea = null;
    view7f130162.setOnClickListener(null);
    view7f130162 = null;
    view7f13068a.setOnClickListener(null);
    view7f13068a = null;
  }
}
