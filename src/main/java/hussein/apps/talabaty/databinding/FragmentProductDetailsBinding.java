/*
 * Binds the views of the fragment_product_details layout with plain view binding, with no
 * observable data or rebind cycle. inflate creates the view tree and always passes it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find. When every lookup succeeds, the private constructor stores the references in final fields,
 * and getRoot hands back the root view. A missing view ends binding with a NullPointerException
 * naming the missing id, so a caller never receives a partially filled binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

/**
 * Instances come only from bind, because the constructor is private; every field is set exactly
 * once there and never changes.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final SaveScrollNestedScrollViewer rootView;

  @NonNull
  public final ToggleButton buttonFavorite;

  @NonNull
  public final InfiniteIndicator indicatorDefaultCircle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView lastOrderTimeTextView;

  @NonNull
  public final LinearLayout linToggle;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final SaveScrollNestedScrollViewer mNestedScroll;

  @NonNull
  public final AppCompatTextView offerLabelTextView;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView productArabicNameTextView;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final RelativeLayout productImageScroll;

  @NonNull
  public final ScrollGalleryView productImages;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final RecyclerView productPricesRecyclerView;

  @NonNull
  public final LinearLayout relatedProductsLayout;

  @NonNull
  public final RecyclerView relatedProductsRecyclerView;

  @NonNull
  public final TextView showLessTextView;

  @NonNull
  public final TextView showMoreTextView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ViewSwitcher vsFav;

  @NonNull
  public final ImageView zoomImageView;

  /**
   * Parameters follow the field order; bind has already checked that each reference is non-null.
   */
  private FragmentProductDetailsBinding(@NonNull SaveScrollNestedScrollViewer rootView,
      @NonNull ToggleButton buttonFavorite, @NonNull InfiniteIndicator indicatorDefaultCircle,
      @NonNull ImageView ivShare, @NonNull TextView lastOrderTimeTextView,
      @NonNull LinearLayout linToggle, @NonNull SaveScrollNestedScrollViewer mNestedScroll,
      @NonNull AppCompatTextView offerLabelTextView, @NonNull TextView orderButton,
      @NonNull TextView productArabicNameTextView, @NonNull TextView productDescriptionTextView,
      @NonNull RelativeLayout productImageScroll, @NonNull ScrollGalleryView productImages,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView,
      @NonNull RecyclerView productPricesRecyclerView, @NonNull LinearLayout relatedProductsLayout,
      @NonNull RecyclerView relatedProductsRecyclerView, @NonNull TextView showLessTextView,
      @NonNull TextView showMoreTextView, @NonNull SpinKitView spinKit,
      @NonNull ViewSwitcher vsFav, @NonNull ImageView zoomImageView) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.indicatorDefaultCircle = indicatorDefaultCircle;
    this.ivShare = ivShare;
    this.lastOrderTimeTextView = lastOrderTimeTextView;
    this.linToggle = linToggle;
    this.mNestedScroll = mNestedScroll;
    this.offerLabelTextView = offerLabelTextView;
    this.orderButton = orderButton;
    this.productArabicNameTextView = productArabicNameTextView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productImageScroll = productImageScroll;
    this.productImages = productImages;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.productPricesRecyclerView = productPricesRecyclerView;
    this.relatedProductsLayout = relatedProductsLayout;
    this.relatedProductsRecyclerView = relatedProductsRecyclerView;
    this.showLessTextView = showLessTextView;
    this.showMoreTextView = showMoreTextView;
    this.spinKit = spinKit;
    this.vsFav = vsFav;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public SaveScrollNestedScrollViewer getRoot() {
    // Returns the view handed to bind, which is the view a fragment would show as its content.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root view is created without parent layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching here would make
    // LayoutInflater return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The root view is not attached a second time; bind only reads its children.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being checked so that, after a break, the error message names exactly the view
    // that was not found.
    int id;
    // Leaving this labeled block early skips the return and falls through to the exception;
    // finishing all the lookups returns from inside it.
    missingId: {
      // The id is written before each lookup, so it always matches the lookup that failed. For
      // example, a layout without iv_share breaks with id set to R.id.iv_share.
      id = R.id.buttonFavorite;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id.
      ToggleButton buttonFavorite = ViewBindings.findChildViewById(rootView, R.id.buttonFavorite);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.indicator_default_circle;
      InfiniteIndicator indicatorDefaultCircle = ViewBindings.findChildViewById(rootView, R.id.indicator_default_circle);
      if (indicatorDefaultCircle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lastOrderTimeTextView;
      TextView lastOrderTimeTextView = ViewBindings.findChildViewById(rootView, R.id.lastOrderTimeTextView);
      if (lastOrderTimeTextView == null) {
        break missingId;
      }

      id = R.id.linToggle;
      LinearLayout linToggle = ViewBindings.findChildViewById(rootView, R.id.linToggle);
      if (linToggle == null) {
        break missingId;
      }

      // Nothing is looked up and id is not updated at this step; a root of another type fails here
      // with a ClassCastException, not the missing-view error.
      SaveScrollNestedScrollViewer mNestedScroll = (SaveScrollNestedScrollViewer) rootView;

      id = R.id.offerLabelTextView;
      AppCompatTextView offerLabelTextView = ViewBindings.findChildViewById(rootView, R.id.offerLabelTextView);
      if (offerLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, R.id.orderButton);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.productArabicNameTextView;
      TextView productArabicNameTextView = ViewBindings.findChildViewById(rootView, R.id.productArabicNameTextView);
      if (productArabicNameTextView == null) {
        break missingId;
      }

      id = R.id.productDescriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.productDescriptionTextView);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productImageScroll;
      RelativeLayout productImageScroll = ViewBindings.findChildViewById(rootView, R.id.productImageScroll);
      if (productImageScroll == null) {
        break missingId;
      }

      id = R.id.productImages;
      ScrollGalleryView productImages = ViewBindings.findChildViewById(rootView, R.id.productImages);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, R.id.productNameTextView);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, R.id.productPriceTextView);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPricesRecyclerView;
      RecyclerView productPricesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.productPricesRecyclerView);
      if (productPricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedProductsLayout;
      LinearLayout relatedProductsLayout = ViewBindings.findChildViewById(rootView, R.id.relatedProductsLayout);
      if (relatedProductsLayout == null) {
        break missingId;
      }

      id = R.id.relatedProductsRecyclerView;
      RecyclerView relatedProductsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.relatedProductsRecyclerView);
      if (relatedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.showLessTextView;
      TextView showLessTextView = ViewBindings.findChildViewById(rootView, R.id.showLessTextView);
      if (showLessTextView == null) {
        break missingId;
      }

      id = R.id.showMoreTextView;
      TextView showMoreTextView = ViewBindings.findChildViewById(rootView, R.id.showMoreTextView);
      if (showMoreTextView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, R.id.spin_kit);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.vsFav;
      ViewSwitcher vsFav = ViewBindings.findChildViewById(rootView, R.id.vsFav);
      if (vsFav == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      ImageView zoomImageView = ViewBindings.findChildViewById(rootView, R.id.zoomImageView);
      if (zoomImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; rootView is cast again because
      // the field is typed as the scroll view.
      return new FragmentProductDetailsBinding((SaveScrollNestedScrollViewer) rootView,
          buttonFavorite, indicatorDefaultCircle, ivShare, lastOrderTimeTextView, linToggle,
          mNestedScroll, offerLabelTextView, orderButton, productArabicNameTextView,
          productDescriptionTextView, productImageScroll, productImages, productNameTextView,
          productPriceTextView, productPricesRecyclerView, relatedProductsLayout,
          relatedProductsRecyclerView, showLessTextView, showMoreTextView, spinKit, vsFav,
          zoomImageView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads
    // like "Missing required view with ID: package:id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails at once instead of returning fields that are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
