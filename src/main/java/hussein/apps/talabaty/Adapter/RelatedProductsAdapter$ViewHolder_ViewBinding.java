/*
 * Fills a related-product card holder's name, price and image fields from the card view, and
 * clears them on unbind. One binding object serves one holder, and it can be cleared only once.
 */
package hussein.apps.talabaty.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds a related-product card's name, price and image.
 */
public class RelatedProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelatedProductsAdapter.ViewHolder target;

  public RelatedProductsAdapter$ViewHolder_ViewBinding(final RelatedProductsAdapter.ViewHolder target, View source) {
    // The target is stored before the lookups so unbind knows which holder to clear. Any missing
    // id throws here, naming the field.
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelatedProductsAdapter.ViewHolder target = this.target;
    // The first unbind nulled target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productPrice = null;
    target.productImageView = null;
  }
}
