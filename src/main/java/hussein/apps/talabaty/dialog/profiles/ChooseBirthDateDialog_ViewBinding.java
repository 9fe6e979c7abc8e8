/*
 * ButterKnife binding for ChooseBirthDateDialog. The constructor finds the date picker and the OK
 * view in the inflated layout and routes OK clicks to onViewClicked through a debouncing listener.
 * unbind clears those references and the click listener, and calling it a second time throws
 * IllegalStateException.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import hussein.apps.talabaty.R;

public class ChooseBirthDateDialog_ViewBinding implements Unbinder {
  private ChooseBirthDateDialog target;

  private View view2131363061;

  public ChooseBirthDateDialog_ViewBinding(ChooseBirthDateDialog target, View source) {
    this.target = target;

    View view;
    target.birthDatePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'birthDatePicker'", WheelDatePicker.class);
    view = Utils.findRequiredView(source, R.id.ok_text_view, "method 'onViewClicked'");
    view2131363061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBirthDateDialog target = this.target;
    // target is nulled first, so any later unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthDatePicker = null;

    view2131363061.setOnClickListener(null);
    view2131363061 = null;
  }
}
