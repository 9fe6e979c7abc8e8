/*
 * Binds the see-all card's TextView and CardView into HomeShopProductAdapter.SeeAllViewHolder by
 * id, and clears both fields on unbind(). Both lookups are required, so construction throws if
 * either id is missing from the row or has a different view type.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the see-all card's views.
 */
public class HomeShopProductAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.SeeAllViewHolder target;

  public HomeShopProductAdapter$SeeAllViewHolder_ViewBinding(final HomeShopProductAdapter.SeeAllViewHolder target, View source) {
    this.target = target;

    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    target.mainCardContainer = Utils.findRequiredViewAsType(source, R.id.mainCardContainer, "field 'mainCardContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.SeeAllViewHolder target = this.target;
    // Nulling target before the fields are cleared turns any second unbind() into an
    // IllegalStateException rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll = null;
    target.mainCardContainer = null;
  }
}
