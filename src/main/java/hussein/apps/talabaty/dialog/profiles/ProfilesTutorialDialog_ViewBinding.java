/*
 * Connects ProfilesTutorialDialog's pager, indicator and three buttons to its fields. It sends
 * clicks on ok, next and prev to openManageProfileDialog, next and prev through debouncing
 * listeners. Each button is also kept in a private field, so that unbind, which may run only once,
 * can detach its listener after clearing the dialog's fields.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public class ProfilesTutorialDialog_ViewBinding implements Unbinder {
  private ProfilesTutorialDialog target;

  private View view7f130162;

  private View view7f13016e;

  private View view7f1301ca;

  public ProfilesTutorialDialog_ViewBinding(final ProfilesTutorialDialog target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has another type; the quoted text names the field in that
    // error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_text_view, "field 'okTextView' and method 'openManageProfileDialog'");
    target.okTextView = Utils.castView(view, R.id.ok_text_view, "field 'okTextView'", TextView.class);
    view7f130162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each button has its own handler with no arguments, so the clicked view is not passed on.
        target.openManageProfileDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_text_view, "field 'nextTextView' and method 'next'");
    target.nextTextView = Utils.castView(view, R.id.next_text_view, "field 'nextTextView'", TextView.class);
    view7f13016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_text_view, "field 'prevTextView' and method 'prev'");
    target.prevTextView = Utils.castView(view, R.id.prev_text_view, "field 'prevTextView'", TextView.class);
    view7f1301ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
  }

  @Override
  public void unbind() {
    ProfilesTutorialDialog target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerIndicator = null;
    target.okTextView = null;
    target.nextTextView = null;
    target.prevTextView = null;

    // Removing the listeners drops their hold on the dialog, so late clicks cannot reach it after
    // unbind.
    view7f130162.setOnClickListener(null);
    view7f130162 = null;
    view7f13016e.setOnClickListener(null);
    view7f13016e = null;
    view7f1301ca.setOnClickListener(null);
    view7f1301ca = null;
  }
}
