/*
 * Connects the sixteen views of a product card to the fields of HomeShopProductAdapter.ItemHolder
 * using ButterKnife. The constructor looks up each view by id under the card's root view and
 * assigns it, and unbind() later clears the same fields. The binding keeps its holder so that
 * unbind() can succeed only once; calling it again throws.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.cardview.widget.CardView;
import me.grantland.widget.AutofitTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds a product card's views by id.
 */
public class HomeShopProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(); that is what makes a second unbind() fail.
   */
  private HomeShopProductAdapter.ItemHolder target;

  /**
   * source is the view the ids are searched under; every lookup must succeed, so the layout it
   * holds has to contain all sixteen ids.
   */
  public HomeShopProductAdapter$ItemHolder_ViewBinding(final HomeShopProductAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or its view is not
    // of the given class, and the quoted field name appears in that message. One such failure
    // stops the binding partway, with the fields before it already set.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.productOldPrice, "field 'productOldPrice'", TextView.class);
    target.productNewPrice = Utils.findRequiredViewAsType(source, R.id.productNewPrice, "field 'productNewPrice'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.btnNotifyMe = Utils.findRequiredViewAsType(source, R.id.btnNotifyMe, "field 'btnNotifyMe'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.offerPercentageTextView = Utils.findRequiredViewAsType(source, R.id.offerPercentageTextView, "field 'offerPercentageTextView'", TextView.class);
    target.imageContainerLayout = Utils.findRequiredViewAsType(source, R.id.imageContainerLayout, "field 'imageContainerLayout'", RelativeLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.QuantityLayout = Utils.findRequiredViewAsType(source, R.id.QuantityLayout, "field 'QuantityLayout'", LinearLayout.class);
    // plusTextView and minusTextView are bound as LinearLayout, so the views with these ids must
    // be LinearLayouts; a TextView there would make the lookup throw.
    target.plusTextView = Utils.findRequiredViewAsType(source, R.id.plusTextView, "field 'plusTextView'", LinearLayout.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", AutofitTextView.class);
    target.minusTextView = Utils.findRequiredViewAsType(source, R.id.minusTextView, "field 'minusTextView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.ItemHolder target = this.target;
    // The field is read into a local, checked and then cleared, so a repeated call sees null and
    // throws instead of clearing the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the card's views be released even while the holder object is
    // still reachable.
    target.productName = null;
    target.productOldPrice = null;
    target.productNewPrice = null;
    target.productImg = null;
    target.btnNotifyMe = null;
    target.progress_bar = null;
    target.offerPercentageTextView = null;
    target.imageContainerLayout = null;
    target.cardContainer = null;
    target.mainLayout = null;
    target.buttonFavorite = null;
    target.linToggle = null;
    target.QuantityLayout = null;
    target.plusTextView = null;
    target.quantityTextView = null;
    target.minusTextView = null;
  }
}
