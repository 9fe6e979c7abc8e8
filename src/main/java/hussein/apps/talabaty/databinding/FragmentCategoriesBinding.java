/*
 * Plain view binding for fragment_categories: a FrameLayout holding a banner carousel, a
 * categories list, two StatusView instances, and an image and text pair for an unavailable
 * service. inflate builds the tree and passes it to bind, which resolves each required child by id
 * in a fixed order. The first id it cannot find ends the search and becomes the message of a
 * NullPointerException, so callers get either all six views or an exception.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galdalor.core.common.view.StatusView;
import com.synnapps.carouselview.CarouselView;
import hussein.apps.talabaty.R;

/** View binding for fragment_categories. */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView noInternetView;

  /**
   * Same view type as noInternetView and told apart only by id. If the error_view and
   * no_internet_view ids were swapped in the layout, these two fields would be swapped with no
   * error.
   */
  @NonNull
  public final StatusView errorView;

  @NonNull
  public final CarouselView bannerCarousel;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ImageView serviceNotAvailableImageView;

  @NonNull
  public final TextView serviceNotAvailableTextView;

  private FragmentCategoriesBinding(@NonNull FrameLayout rootView, @NonNull StatusView noInternetView, @NonNull StatusView errorView, @NonNull CarouselView bannerCarousel, @NonNull RecyclerView categoriesRecycler, @NonNull ImageView serviceNotAvailableImageView, @NonNull TextView serviceNotAvailableTextView) {
    this.rootView = rootView;
    this.noInternetView = noInternetView;
    this.errorView = errorView;
    this.bannerCarousel = bannerCarousel;
    this.categoriesRecycler = categoriesRecycler;
    this.serviceNotAvailableImageView = serviceNotAvailableImageView;
    this.serviceNotAvailableTextView = serviceNotAvailableTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. The
    // add below then happens only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after this block
    // reports it.
    missingId: {
      id = R.id.no_internet_view;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.error_view;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.banner_carousel;
      CarouselView bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.service_not_available_image_view;
      ImageView serviceNotAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableImageView == null) {
        break missingId;
      }

      id = R.id.service_not_available_text_view;
      TextView serviceNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the return type of getRoot. Any other root type
      // fails this cast.
      return new FragmentCategoriesBinding((FrameLayout) rootView, noInternetView, errorView, bannerCarousel, categoriesRecycler, serviceNotAvailableImageView, serviceNotAvailableTextView);
    }
    // A missing carousel, for example, produces a message ending in id/banner_carousel, and the
    // views after it in the order are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
