/*
 * Binds the two language buttons of ChangeLanguageFragment to its fields and wires their clicks to
 * chooseArabicLanguage and chooseEnglishLanguage, keeping the views so unbind can detach them.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  private View arabicLanguageButtonView;

  private View englishLanguageButtonView;

  public ChangeLanguageFragment_ViewBinding(final ChangeLanguageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // checks that the view is a TextView before it is stored in the fragment's field.
    view = Utils.findRequiredView(source, R.id.arabicLanguageButton, "field 'arabicLanguageButton' and method 'chooseArabicLanguage'");
    target.arabicLanguageButton = Utils.castView(view, R.id.arabicLanguageButton, "field 'arabicLanguageButton'", TextView.class);
    arabicLanguageButtonView = view;
    // Clicks go through ButterKnife's debouncing listener and then call the fragment's method,
    // which applies its own 300 ms gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseArabicLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.englishLanguageButton, "field 'englishLanguageButton' and method 'chooseEnglishLanguage'");
    target.englishLanguageButton = Utils.castView(view, R.id.englishLanguageButton, "field 'englishLanguageButton'", TextView.class);
    englishLanguageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseEnglishLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call; the listeners are
    // removed so the views stop calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arabicLanguageButton = null;
    target.englishLanguageButton = null;

    arabicLanguageButtonView.setOnClickListener(null);
    arabicLanguageButtonView = null;
    englishLanguageButtonView.setOnClickListener(null);
    englishLanguageButtonView = null;
  }
}
