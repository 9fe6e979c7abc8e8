/*
 * Binds the related product card layout. Its CardView root holds an image area, a favourite
 * toggle, the product name, old and new prices, an offer percentage, quantity views, a notify
 * button and a progress bar. bind resolves fifteen children by id, stopping at the first absent
 * one, and takes the root itself as cardContainer, so rootView and cardContainer always refer to
 * the same CardView. Callers reach every view through the final fields and wire behaviour
 * themselves; nothing here sets text, images or listeners.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class RelatedProductCardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Both inflate and bind require the layout root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout QuantityLayout;

  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ToggleButton buttonFavorite;

  /**
   * Always the same CardView as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout imageContainerLayout;

  @NonNull
  public final LinearLayout linToggle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout minusTextView;

  @NonNull
  public final TextView offerPercentageTextView;

  @NonNull
  public final LinearLayout plusTextView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNewPrice;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Reached only from bind, which passes the root twice: once as rootView and once as
   * cardContainer.
   */
  private RelatedProductCardViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout QuantityLayout, @NonNull TextView btnNotifyMe,
      @NonNull ToggleButton buttonFavorite, @NonNull CardView cardContainer,
      @NonNull RelativeLayout imageContainerLayout, @NonNull LinearLayout linToggle,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout minusTextView,
      @NonNull TextView offerPercentageTextView, @NonNull LinearLayout plusTextView,
      @NonNull ImageView productImg, @NonNull TextView productName,
      @NonNull TextView productNewPrice, @NonNull TextView productOldPrice,
      @NonNull ProgressBar progressBar, @NonNull AutofitTextView quantityTextView) {
    this.rootView = rootView;
    this.QuantityLayout = QuantityLayout;
    this.btnNotifyMe = btnNotifyMe;
    this.buttonFavorite = buttonFavorite;
    this.cardContainer = cardContainer;
    this.imageContainerLayout = imageContainerLayout;
    this.linToggle = linToggle;
    this.mainLayout = mainLayout;
    this.minusTextView = minusTextView;
    this.offerPercentageTextView = offerPercentageTextView;
    this.plusTextView = plusTextView;
    this.productImg = productImg;
    this.productName = productName;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the card root, which bind casts; parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.related_product_card_view, parent, false);
    // Adding by hand needs a non-null parent; true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductCardViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Missing views are reported in lookup order. If buttonFavorite and productImg are both
    // absent, the search breaks at buttonFavorite, and only that name reaches the message.
    missingId: {
      id = R.id.QuantityLayout;
      LinearLayout QuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (QuantityLayout == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ToggleButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById only searches beneath rootView. The
      // card is taken by casting, which throws ClassCastException if the root is not a CardView.
      // This step sets no id, so id still holds the previous lookup.
      CardView cardContainer = (CardView) rootView;

      id = R.id.imageContainerLayout;
      RelativeLayout imageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerLayout == null) {
        break missingId;
      }

      id = R.id.linToggle;
      LinearLayout linToggle = ViewBindings.findChildViewById(rootView, id);
      if (linToggle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minusTextView;
      // The declared type is LinearLayout, so the view with this id must be a LinearLayout or the
      // assignment's implicit cast fails.
      LinearLayout minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.offerPercentageTextView;
      TextView offerPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPercentageTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      // The same type rule applies here: the view must be a LinearLayout for the assignment to
      // succeed.
      LinearLayout plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNewPrice;
      TextView productNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (productNewPrice == null) {
        break missingId;
      }

      id = R.id.productOldPrice;
      TextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOldPrice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      // The view must be an AutofitTextView. A view of another class with this id fails the
      // implicit cast at this assignment rather than reaching the null check.
      AutofitTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // cardContainer is passed twice: first as the root stored in rootView, then as the public
      // cardContainer field.
      return new RelatedProductCardViewBinding(cardContainer, QuantityLayout, btnNotifyMe,
          buttonFavorite, cardContainer, imageContainerLayout, linToggle, mainLayout, minusTextView,
          offerPercentageTextView, plusTextView, productImg, productName, productNewPrice,
          productOldPrice, progressBar, quantityTextView);
    }
    // getResourceName returns the package-qualified name, for example one ending in
    // :id/productName, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
