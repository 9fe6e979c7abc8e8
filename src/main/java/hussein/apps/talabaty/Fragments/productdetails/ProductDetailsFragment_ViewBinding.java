/*
 * Connects a product details fragment to its layout. The constructor looks up each required view
 * by id and stores it in a field of the target fragment. For five of those views it also installs
 * a debounced click listener that calls the matching fragment method. unbind reverses all of this
 * exactly once: it nulls every field and removes each listener. A second call throws.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;
import androidx.recyclerview.widget.RecyclerView;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import com.github.ybq.android.spinkit.SpinKitView;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the product details views by id and routes the show more / less, order, zoom and share clicks to the fragment.
 */
public class ProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on that to detect a repeated call.
   */
  private ProductDetailsFragment target;

  /**
   * These five views are kept only so that unbind can remove their click listeners. Each listener
   * captures the target fragment.
   */
  private View viewshowMoreTextView;
  private View viewshowLessTextView;
  private View vieworderButton;
  private View viewzoomImageView;
  private View viewiv_share;

  /**
   * Every lookup is required, so the constructor throws as soon as one id is missing from source
   * or its view has the wrong type. The fragment is then left only partly bound.
   */
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field in the error message. The view is found by the
    // R.id constant and checked against TextView.
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
    target.productArabicNameTextView = Utils.findRequiredViewAsType(source, R.id.productArabicNameTextView, "field 'productArabicNameTextView'", TextView.class);
    target.productPriceTextView = Utils.findRequiredViewAsType(source, R.id.productPriceTextView, "field 'productPriceTextView'", TextView.class);
    target.productDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.productDescriptionTextView, "field 'productDescriptionTextView'", TextView.class);
    // Clickable views take two steps: findRequiredView returns a plain View for the listener, then
    // castView checks its type for the field. The description names both the field and its click
    // method.
    view = Utils.findRequiredView(source, R.id.showMoreTextView, "field 'showMoreTextView' and method 'showMore'");
    target.showMoreTextView = Utils.castView(view, R.id.showMoreTextView, "field 'showMoreTextView'", TextView.class);
    viewshowMoreTextView = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread.
    // A fast double tap therefore calls showMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.showLessTextView, "field 'showLessTextView' and method 'showLess'");
    target.showLessTextView = Utils.castView(view, R.id.showLessTextView, "field 'showLessTextView'", TextView.class);
    viewshowLessTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLess();
      }
    });
    target.relatedProductsLayout = Utils.findRequiredViewAsType(source, R.id.relatedProductsLayout, "field 'relatedProductsLayout'", LinearLayout.class);
    target.relatedProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.relatedProductsRecyclerView, "field 'relatedProductsRecyclerView'", RecyclerView.class);
    // The field name does not match the id here: the gallery field is bound to the
    // indicator_default_circle view.
    target.productImagesScrollGallery = Utils.findRequiredViewAsType(source, R.id.indicator_default_circle, "field 'productImagesScrollGallery'", InfiniteIndicator.class);
    view = Utils.findRequiredView(source, R.id.orderButton, "field 'orderButton' and method 'order'");
    target.orderButton = Utils.castView(view, R.id.orderButton, "field 'orderButton'", TextView.class);
    vieworderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoomImageView, "field 'zoomImageView' and method 'zoomImage'");
    target.zoomImageView = Utils.castView(view, R.id.zoomImageView, "field 'zoomImageView'", ImageView.class);
    viewzoomImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomImage();
      }
    });
    target.productImageScroll = Utils.findRequiredViewAsType(source, R.id.productImageScroll, "field 'productImageScroll'", RelativeLayout.class);
    // progressBar is bound to the spin_kit id and must be a SpinKitView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.lastOrderTimeTextView = Utils.findRequiredViewAsType(source, R.id.lastOrderTimeTextView, "field 'lastOrderTimeTextView'", TextView.class);
    target.mNestedScroll = Utils.findRequiredViewAsType(source, R.id.mNestedScroll, "field 'mNestedScroll'", SaveScrollNestedScrollViewer.class);
    // ivShare comes from the iv_share id and calls shareProduct when clicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'shareProduct'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewiv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.vsFav = Utils.findRequiredViewAsType(source, R.id.vsFav, "field 'vsFav'", ViewSwitcher.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.offerLabelTextView = Utils.findRequiredViewAsType(source, R.id.offerLabelTextView, "field 'offerLabelTextView'", TextView.class);
    target.productPricesRecyclerView = Utils.findRequiredViewAsType(source, R.id.productPricesRecyclerView, "field 'productPricesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a later unbind is rejected.
    this.target = null;

    target.productNameTextView = null;
    target.productArabicNameTextView = null;
    target.productPriceTextView = null;
    target.productDescriptionTextView = null;
    target.showMoreTextView = null;
    target.showLessTextView = null;
    target.relatedProductsLayout = null;
    target.relatedProductsRecyclerView = null;
    target.productImagesScrollGallery = null;
    target.orderButton = null;
    target.zoomImageView = null;
    target.productImageScroll = null;
    target.progressBar = null;
    target.lastOrderTimeTextView = null;
    target.mNestedScroll = null;
    target.ivShare = null;
    target.buttonFavorite = null;
    target.vsFav = null;
    target.linToggle = null;
    target.offerLabelTextView = null;
    target.productPricesRecyclerView = null;

    // The listener is removed before the view reference is dropped, because each anonymous
    // listener captures the fragment. A view that outlives the fragment would otherwise keep it
    // reachable.
    viewshowMoreTextView.setOnClickListener(null);
    viewshowMoreTextView = null;
    viewshowLessTextView.setOnClickListener(null);
    viewshowLessTextView = null;
    vieworderButton.setOnClickListener(null);
    vieworderButton = null;
    viewzoomImageView.setOnClickListener(null);
    viewzoomImageView = null;
    viewiv_share.setOnClickListener(null);
    viewiv_share = null;
  }
}
