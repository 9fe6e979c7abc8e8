/*
 * Binds the fragment_gpay_services layout: a ScrollView root containing a provider
 * AutoCompleteTextView, a TextInputLayout and a service AutoCompleteTextView. inflate builds the
 * tree and then calls bind, which looks the three views up in that fixed order and returns a
 * binding only when all are found. A missing view ends the lookup at once and raises a
 * NullPointerException naming its resource id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import hussein.apps.talabaty.R;

/** View binding for fragment_gpay_services. */
public final class FragmentGpayServicesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView avProviderList;

  @NonNull
  public final TextInputLayout tvServiceList;

  @NonNull
  public final AutoCompleteTextView avServiceList;

  private FragmentGpayServicesBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView avProviderList, @NonNull TextInputLayout tvServiceList, @NonNull AutoCompleteTextView avServiceList) {
    this.rootView = rootView;
    this.avProviderList = avProviderList;
    this.tvServiceList = tvServiceList;
    this.avServiceList = avServiceList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind gets the inflated root itself; parent still provides
    // layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.fragment_gpay_services, parent, false);
    if (attachToParent) {
      // Attaching after inflation means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpayServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so breaking out leaves id at the first view that was
    // not found; e.g. if av_provider_list exists but tv_service_list does not, the message names
    // tv_service_list.
    missingId: {
      id = R.id.av_provider_list;
      AutoCompleteTextView avProviderList = ViewBindings.findChildViewById(rootView, id);
      if (avProviderList == null) {
        break missingId;
      }

      id = R.id.tv_service_list;
      TextInputLayout tvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceList == null) {
        break missingId;
      }

      id = R.id.av_service_list;
      AutoCompleteTextView avServiceList = ViewBindings.findChildViewById(rootView, id);
      if (avServiceList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ScrollView.
      return new FragmentGpayServicesBinding((ScrollView) rootView, avProviderList, tvServiceList, avServiceList);
    }
    // Only runs after a break, so id is the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
