/*
 * Wraps the areas dialog and exposes its RecyclerView, found by id rv_areas. Both inflate
 * overloads finish in bind, which throws a NullPointerException naming rv_areas when that child is
 * absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Instances are built only through bind, because the constructor is private.
 */
public final class DialogAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAreas;

  private DialogAreasBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAreas) {
    this.rootView = rootView;
    this.rvAreas = rvAreas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_areas;
      RecyclerView rvAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new DialogAreasBinding((LinearLayout) rootView, rvAreas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
