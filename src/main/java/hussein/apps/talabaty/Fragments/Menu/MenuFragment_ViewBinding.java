/*
 * Connects MenuFragment's annotated view fields to views in its inflated layout and disconnects
 * them again. The constructor fills each field by id, and unbind nulls them all so the fragment no
 * longer holds the views.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.userDataHeaderLayout = Utils.findRequiredViewAsType(source, R.id.userDataHeaderLayout, "field 'userDataHeaderLayout'", LinearLayoutCompat.class);
    target.linHeader = Utils.findRequiredViewAsType(source, R.id.linHeader, "field 'linHeader'", LinearLayout.class);
    target.rvMenuOptions = Utils.findRequiredViewAsType(source, R.id.rvMenuOptions, "field 'rvMenuOptions'", RecyclerView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.userNameNavigation = Utils.findRequiredViewAsType(source, R.id.userNameNavigation, "field 'userNameNavigation'", TextView.class);
    target.userEmailNavigation = Utils.findRequiredViewAsType(source, R.id.userEmailNavigation, "field 'userEmailNavigation'", TextView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
    target.btPoints = Utils.findRequiredViewAsType(source, R.id.bt_points, "field 'btPoints'", Button.class);
    target.btRefer = Utils.findRequiredViewAsType(source, R.id.bt_refer, "field 'btRefer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Can run only once: the target is nulled first, so a second call finds it null and throws
    // IllegalStateException.
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDataHeaderLayout = null;
    target.linHeader = null;
    target.rvMenuOptions = null;
    target.profileImageView = null;
    target.userNameNavigation = null;
    target.userEmailNavigation = null;
    target.ivVerified = null;
    target.btPoints = null;
    target.btRefer = null;
  }
}
