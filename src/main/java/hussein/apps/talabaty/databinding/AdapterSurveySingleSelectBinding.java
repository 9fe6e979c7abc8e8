/*
 * Wraps one single-select survey choice row around its CheckBox. Apart from the layout it
 * inflates, it matches the multi-select binding, down to the choiceCheckBox id it resolves.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * View binding for adapter_survey_single_select: one choice row.
 */
public final class AdapterSurveySingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox choiceCheckBox;

  private AdapterSurveySingleSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox choiceCheckBox) {
    this.rootView = rootView;
    this.choiceCheckBox = choiceCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the view is added by the check below instead; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_survey_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no CheckBox has this id, control skips the return and reaches the exception, whose
      // message names choiceCheckBox.
      id = R.id.choiceCheckBox;
      CheckBox choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else ClassCastException.
      return new AdapterSurveySingleSelectBinding((LinearLayout) rootView, choiceCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
