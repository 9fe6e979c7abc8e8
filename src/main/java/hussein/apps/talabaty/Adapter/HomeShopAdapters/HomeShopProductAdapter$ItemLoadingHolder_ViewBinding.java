/*
 * Binds the single ProgressBar of the adapter's loading row into
 * HomeShopProductAdapter.ItemLoadingHolder by id, and clears it again on unbind(). The lookup
 * throws if the row's layout lacks progress_bar or holds another view type there.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the loading footer's progress bar.
 */
public class HomeShopProductAdapter$ItemLoadingHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.ItemLoadingHolder target;

  public HomeShopProductAdapter$ItemLoadingHolder_ViewBinding(final HomeShopProductAdapter.ItemLoadingHolder target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.ItemLoadingHolder target = this.target;
    // unbind() works once: the first call nulls target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
  }
}
