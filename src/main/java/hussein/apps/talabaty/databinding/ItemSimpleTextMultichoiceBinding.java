/*
 * Binds item_simple_text_multichoice, whose root is a single AppCompatCheckedTextView that also
 * serves as text1, so the checkable row and its text are one view. The field keeps the
 * checked-text type, so callers can change the checked state without casting.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

public final class ItemSimpleTextMultichoiceBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView text1;

  private ItemSimpleTextMultichoiceBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root rather than parent, so the cast
    // in bind sees the checked text view.
    View root = inflater.inflate(R.layout.item_simple_text_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextMultichoiceBinding bind(@NonNull View rootView) {
    // A null root fails at once, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root both come from this one cast; a root of any other class throws
    // ClassCastException.
    AppCompatCheckedTextView text1 = (AppCompatCheckedTextView) rootView;
    return new ItemSimpleTextMultichoiceBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
