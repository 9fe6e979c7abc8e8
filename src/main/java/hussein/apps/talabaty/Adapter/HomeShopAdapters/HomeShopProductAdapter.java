/*
 * Shows products in a RecyclerView as horizontal strip cards, grid cards, related cards, a see-all
 * tile or a loading footer, and lets the user favorite a product or change its quantity in
 * tomorrow's orders with plus and minus buttons. A quantity tap updates the order map from
 * FastOrderSinglton and refreshes the row at once, while the network send is delayed: the shared
 * handler cancels any pending send and posts createFastOrder again, and
 * FastOrderSinglton.productToBeCreated records which product waits. A tap on a different product
 * sends the waiting one first, and a process stop sends it at once when the session flag is set.
 * Favorite toggles post to the server, cache the result in GaldaLorApp.FAVS_HASHMAP and, on the
 * favorites list, remove the row. Blocked orders open dialogs that navigate to the create-order or
 * product-details screens.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Fragments.Shop.ProductsResponse;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.Unit;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.vt.Holder;

/**
 * Implements LifecycleObserver so the annotated ON_STOP method below is called once an instance is
 * added as an observer of the process lifecycle.
 */
public class HomeShopProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, Serializable {


    /**
     * Host callbacks for taps; each use is null-checked, so taps before setOnItemClickListener or
     * after clearClickListener do nothing.
     */
    private ClickListener clickListener;
    /**
     * Static, so it is shared by every instance: setting it on one adapter replaces it for all,
     * and clearClickListenerFav clears it for all.
     */
    public static ClickListenerFav clickListenerFav;
    private final Activity activity;
    /**
     * Backing list that is changed in place by add and the removal methods; getItemCount reads it
     * directly, so anyone who edits it from outside must send the matching notify call.
     */
    public List<Product> data;
    /**
     * True while the last element of data is the placeholder footer; getItemViewType only gives
     * the loading layout to the last position while this flag is set.
     */
    private boolean isLoadingAdded = false;
    /**
     * Display width in pixels read in the constructor; onCreateViewHolder uses it to size strip
     * cards and the see-all tile.
     */
    int screenWidth = 0;
    Category category;
    /**
     * Tab label passed to the wallet-dialog log; the constructors set it to "explore", "shop" or
     * "tab_account".
     */
    String currentTap = "explore";
    /**
     * Category id stamped on each product as its order source; with a category, a non-empty value
     * is kept and only an empty one is filled in, otherwise every bind overwrites it.
     */
    String catID = null;
    /**
     * Supplies catID when the adapter has no Category.
     */
    ProductsResponse productsResponse;
    /**
     * Favorites-list mode: removing a favorite deletes its row, the order source tab becomes
     * "favorites" and the charge source becomes "favourites".
     */
    boolean fromFav;
    /**
     * Position given by the creator and passed back unchanged to clickListenerFav.onItemRemove; it
     * is not a row index of this adapter.
     */
    int position;
    /**
     * Source type shared by all rows; binds and the navigation helpers rewrite it, so it holds the
     * value from the most recent of these.
     */
    private String categoryType = "";
    /**
     * The one handler for delayed sends; removeCallbacksAndMessages(null) on it drops the pending
     * send before a new one is posted.
     */
    private Handler handler = new Handler();


    /**
     * When the process goes to the background and a change is still waiting, sends it at once
     * instead of waiting for the delayed runnable.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (GaldaLorApp.getInstance().getSession().getIsCreateOrderInBackground()) {
            createFastOrder(null);
        }
    }


    /**
     * Category strip constructor: currentTap stays "explore", and categoryType and catID are
     * worked out from the category at each bind.
     */
    public HomeShopProductAdapter(final Activity context, List<Product> data, Category category) {
        this.activity = context;
        this.data = data;
        this.category = category;
        // Every constructor registers this adapter with the process lifecycle, so
        // onMoveToBackground runs when the app stops; its screen removes it when its view goes.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        // Reads the full display width in pixels; onCreateViewHolder divides it so about 3.4 strip
        // cards fit on screen.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;

    }

    /**
     * Same as the category strip constructor, plus a preset catID that binds keep because they
     * fill catID only when it is null or empty.
     */
    public HomeShopProductAdapter(final Activity context, List<Product> data, Category category,String catID) {
        this.activity = context;
        this.data = data;
        this.category = category;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;

        this.catID=catID;

    }

    /**
     * Shop-tab constructor with no category: each bind takes catID from the product's own category
     * id, and categoryType keeps the value passed here.
     */
    public HomeShopProductAdapter(final Activity context, List<Product> data,String categoryType) {
        currentTap = "shop";
        this.activity = context;
        this.data = data;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        this.categoryType = categoryType;

        // A non-empty category type (details opened without one pass null) seeds tomorrow's orders from this product list before any row
        // is bound.
        if(categoryType != null && !categoryType.isEmpty()){
            FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(data);
        }

    }

    /**
     * Constructor for the shop list or, when fromFav is true, the favorites list; catID then comes
     * from productsResponse at each bind.
     */
    public HomeShopProductAdapter(final Activity context, List<Product> data, boolean fromFav, int position, ProductsResponse productsResponse,String categoryType) {

        // Placeholder value that the if/else below always replaces.
        currentTap = "shop";
        if (fromFav) {
            currentTap = "tab_account";
        } else {
            currentTap = "shop";
        }

        this.productsResponse = productsResponse;
        this.activity = context;
        this.data = data;
        this.fromFav = fromFav;
        this.position = position;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        this.categoryType = categoryType;
    }

    /**
     * Overrides the source id; with a category set, a non-empty value survives later binds, but
     * without a category the next bind replaces it.
     */
    public void setCatID(String catID) {
        this.catID = catID;
    }

    /**
     * Appends an empty Product as footer; it gets the loading layout only if its isGrid, isRelated
     * and isSeeAll checks return false, since getItemViewType checks those first.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Product());
    }

    /**
     * Removes the last element whatever it is; on an empty list the index is -1 and getItem throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = data.size() - 1;
        Product product = getItem(position);
        // The footer added by addLoadingFooter is a non-null Product, so this check passes for it.
        if (product != null) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Appends and notifies only the new last position, so rows already on screen are not rebound.
     */
    public void add(Product product) {
        data.add(product);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Plain list access; throws for an index outside 0 to size minus 1.
     */
    public Product getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Overload that writes the static listener, so it affects every instance of this adapter.
     */
    public void setOnItemClickListener(ClickListenerFav clickListenerFav) {
        HomeShopProductAdapter.clickListenerFav = clickListenerFav;
    }

    public void clearClickListener() {
        this.clickListener = null;
    }

    public void clearClickListenerFav() {
        clickListenerFav = null;
    }

    /**
     * viewType is the layout resource id chosen by getItemViewType; the strip type inflates the
     * grid layout but gives it a fixed width.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == R.layout.item_product_home_shop_horizontal_newskin) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            // Example: a 1080 px display gives (1080 - 15 - 23.8) / 3.4 = 1041.2 / 3.4 ≈ 306.2,
            // cast down to 306 px per card.
            double itemWidth = (screenWidth - 15 - 23.8) / 3.4;

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            v1.setLayoutParams(layoutParams);

            viewHolder = new ItemHolder(v1);
        } else if (viewType == R.layout.item_see_all) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_all, parent, false);

            double itemWidth = (screenWidth - 15 - 23.8) / 3.4;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(layoutParams);

            viewHolder = new SeeAllViewHolder(v);
        } else if (viewType == R.layout.item_product_loading_more) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_loading_more, parent, false);
            viewHolder = new ItemLoadingHolder(v1);
        } else if (viewType == R.layout.related_product_card_view) {
            // Related cards and the default grid case keep the inflated layout params, so their
            // size comes from the layout and the parent.
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_product_card_view, parent, false);
            viewHolder = new ItemHolder(v1);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            viewHolder = new ItemHolder(v);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Product flags are checked in order grid, related, see-all, so a flagged item at the last
     * position keeps its own layout even while the footer flag is set; only an unflagged last item
     * becomes the loading row.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).isGrid() ? R.layout.item_product_home_shop_grid_newskin :
                data.get(position).isRelated() ? R.layout.related_product_card_view :
                        data.get(position).isSeeAll() ? R.layout.item_see_all :
                                (position == data.size() - 1 && isLoadingAdded) ? R.layout.item_product_loading_more
                                        : R.layout.item_product_home_shop_horizontal_newskin;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding reads and writes shared fields (catID, categoryType), and per-product order
        // state comes from FastOrderSinglton rather than from the holder.
        final Product product = data.get(position);

        // See-all tiles forward the adapter's own category; with no category the tap does nothing.
        if (holder.getItemViewType() == R.layout.item_see_all) {
            SeeAllViewHolder itemHolder = (SeeAllViewHolder) holder;
            itemHolder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    if (category != null) {
                        clickListener.onSeeAllClick(category);
                    }
                }
            });
        } else if (holder.getItemViewType() == R.layout.item_product_loading_more) {
        } else {
            final ItemHolder itemHolder = (ItemHolder) holder;

            // With address id 0 the favorite toggle is hidden; increaseOrderQuantity checks the
            // same id and shows the inactive-account dialog instead.
            if (GaldaLorApp.getInstance().preferencesUtils.getAddressId() == 0) {
                itemHolder.linToggle.setVisibility(View.GONE);
            } else {
                itemHolder.linToggle.setVisibility(View.VISIBLE);
            }
            itemHolder.productName.setText(product.getName());

            // Checked when the server flag is 1 or the local cache holds true for this id; when
            // the flag is null the toggle is left unchanged.
            if (product.getIsFavorite() != null) {
                if (product.getIsFavorite() == 1 || inFavHashMap(product)) {
                    itemHolder.buttonFavorite.setChecked(true);
                } else itemHolder.buttonFavorite.setChecked(false);
            }


            // Resets each view the sold-out branch changes, because holders are reused across rows
            // and would otherwise keep a previous row's grey card or notify button.
            itemHolder.btnNotifyMe.setVisibility(View.INVISIBLE);
            itemHolder.offerPercentageTextView.setVisibility(View.GONE);
            itemHolder.QuantityLayout.setVisibility(View.VISIBLE);
            itemHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            itemHolder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.white));

            // Sold out means halfhidden and hold are both 1 and the product has no tomorrow order;
            // such a row shows notify-me, hides the quantity controls and uses the sold-out label
            // in the offer badge.
            if (product.getHalfhidden() == 1 && product.getHold() == 1 && !FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())){
                itemHolder.btnNotifyMe.setVisibility(View.VISIBLE);
                itemHolder.btnNotifyMe.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onNotifyClick(product);
                    }
                });
                itemHolder.QuantityLayout.setVisibility(View.GONE);

                itemHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));
                itemHolder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));

                itemHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                itemHolder.offerPercentageTextView.setText(activity.getString(R.string.sold_out));

            } else {
                // English uses the English offer label; Arabic prefers the Arabic label with its
                // digits passed through Utils.replaceEnglishNumbers and falls back to the English
                // label when the Arabic one is empty.
                if (product.getUnit() != null) {
                    if (product.getUnit().getOffer_label() != null && !product.getUnit().getOffer_label().isEmpty()) {
                        itemHolder.offerPercentageTextView.setVisibility(View.VISIBLE);

                        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en")) {
                            itemHolder.offerPercentageTextView.setText(String.format("%s", product.getUnit().getOffer_label()));
                        } else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")) {
                            if (product.getUnit().getOffer_label_ar() != null && !product.getUnit().getOffer_label_ar().isEmpty()) {
                                itemHolder.offerPercentageTextView.setText(Utils.replaceEnglishNumbers(product.getUnit().getOffer_label_ar()));
                            } else {
                                itemHolder.offerPercentageTextView.setText(String.format("%s", product.getUnit().getOffer_label()));
                            }
                        }
                    }
                }else {
                    // Without a unit the badge becomes INVISIBLE, which keeps its space in the
                    // layout, unlike GONE.
                    itemHolder.offerPercentageTextView.setVisibility(View.INVISIBLE);

                }

            }



                // Prices are shown for the unit's minimum amount, so min scales both the old and
                // the new price.
                Unit unit = null;
                if (product.getUnit() != null) {
                    unit = product.getUnit();
                }
                if (unit != null) {
                    final double min = unit.getMin();
                    String minUnitName = unit.getLocalizedName();

                    // An old price of 0 means no discount: the struck-out price is hidden and the
                    // name gets exactly 3 lines; otherwise the name gets exactly 2 lines to make
                    // room for the old price.
                    if (unit.getOld_price() == 0) {
                        itemHolder.productOldPrice.setVisibility(View.GONE);
                        itemHolder.productName.setMaxLines(3);
                        itemHolder.productName.setMinLines(3);
                    } else {
                        itemHolder.productName.setMaxLines(2);
                        itemHolder.productName.setMinLines(2);
                        itemHolder.productOldPrice.setVisibility(View.VISIBLE);
                        itemHolder.productOldPrice.setPaintFlags(itemHolder.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        if (min == 1) {
                            itemHolder.productOldPrice.setText(String.format("%s %s",
                                    Utils.convertDoubleToString(unit.getOld_price(), false), activity.getResources().getString(R.string.currency)));
                        } else {
                            // Example: old price 10, min 0.5, unit "kg" gives the converted 5.0
                            // plus the currency string, then "/ 0.5 kg"; min is a double, so a min
                            // of 2 prints as "2.0".
                            itemHolder.productOldPrice.setText(String.format("%s / %s",
                                    Utils.convertDoubleToString((unit.getOld_price() * min), false) + " " + activity.getResources().getString(R.string.currency),
                                    min + " " + minUnitName));
                        }
                    }

                    if (min == 1) {
                        itemHolder.productNewPrice.setTextSize(13);
                        itemHolder.productNewPrice.setText(String.format("%s  %s",
                                Utils.convertDoubleToString(unit.getPrice(), false), activity.getResources().getString(R.string.currency)));
                    } else {

                        // For a min other than 1 the total for min units and the per-min suffix
                        // are passed as two separate parts to Utils.setTextSpannable.
                        Utils.setTextSpannable(Utils.convertDoubleToString((unit.getPrice() * min), false) + " " + activity.getResources().getString(R.string.currency),
                                " / " + min + " " + minUnitName,
                                itemHolder.productNewPrice,
                                0.5f, 13);
                    }
                }

                // Glide.with(activity) ties the image request to the activity's lifecycle.
                Glide.with(activity).load(product.getImage()).centerCrop().into(itemHolder.productImg);


                // Example: a category with id -1 gives "dynamicMayLike" and, when catID is empty,
                // catID "-1"; child type "offerProducts" gives "offerCategory"; any other category
                // gives "category".
                if (category != null) {
                    if (category.getId() == -1) {
                        categoryType = "dynamicMayLike";
                    } else if (category.getChild_type().equals("offerProducts")) {
                        categoryType = "offerCategory";
                    } else {
                        categoryType = "category";
                    }
                    if (catID == null || catID.isEmpty()) {
                        catID = String.valueOf(category.getId());
                    }

                } else if (productsResponse != null) {
                    catID = productsResponse.getId();
                } else {
                    if (product != null) {
                        catID = String.valueOf(product.getCategory_id());
                    }
                }
                // Stamped on the product so the increment and decrement handlers can copy the
                // source id and type onto an existing TomorrowOrder.
                product.setCategoryIdSource(catID);
                product.setCategoryTypeSource(categoryType);


                // The lambdas read catID and categoryType at tap time, so they pass the shared
                // values as last set by any bind or navigation helper.
                itemHolder.itemView.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(product, categoryType, catID);
                    }
                });
                itemHolder.QuantityLayout.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(product, categoryType, catID);
                    }
                });

                // Unlike the sold-out check above, this ignores tomorrow's orders; setUpQuntatiy
                // uses it only for a zero quantity.
                Boolean isSoldOut = (product.getHalfhidden() == 1 && product.getHold() == 1);
                itemHolder.linToggle.setOnClickListener(view -> {
                    // The toggle is flipped before the request is sent, and the row's current
                    // adapter position is captured for onCreateFavoritesSuccess.
                    boolean isAddToFav = !itemHolder.buttonFavorite.isChecked();
                    product.setAddedToFavorite(isAddToFav);
                    itemHolder.buttonFavorite.setChecked(!itemHolder.buttonFavorite.isChecked());

                    if (isAddToFav) {
                        // The row's current position: onCreateFavoritesSuccess removes the row at
                        // that index when on the favorites list.
                        AddRemoveFavoriteConnection(1, product.getId(), itemHolder.getAdapterPosition());
                        saveUnFavUserLg("addToFavourites");
                    } else {
                        AddRemoveFavoriteConnection(0, product.getId(), itemHolder.getAdapterPosition());
                        saveUnFavUserLg("removeFromFavourites");
                    }
                });
                setUpQuntatiy(itemHolder, product, isSoldOut, activity);
        }
    }

    /**
     * The cache can mark a product favorite when the server flag is not 1, but a false entry
     * cannot unmark a flag of 1, because the caller combines the two with OR.
     */
    private boolean inFavHashMap(Product product) {
        if (GaldaLorApp.FAVS_HASHMAP.containsKey(product.getId())) {
            return GaldaLorApp.FAVS_HASHMAP.get(product.getId());
        }
        return false;
    }

    public void setUpQuntatiy(final ItemHolder holder, final Product product, final Boolean isSoldOut, final Context
            context) {

        // With a send in progress for this product, both buttons are dimmed to 30% alpha, made
        // unclickable, and the progress bar is shown.
        boolean isLoading = product != null ? FastOrderSinglton.getInstance().getIsLoading(product.getId()) : false;

        if (isLoading) {
            // disable buttons while the order is being sent
            holder.plusTextView.setAlpha(0.3F);
            holder.minusTextView.setAlpha(0.3F);
            holder.plusTextView.setClickable(false);
            holder.minusTextView.setClickable(false);
            holder.progress_bar.setVisibility(View.VISIBLE);

        } else {
            holder.plusTextView.setAlpha(1f);
            holder.minusTextView.setAlpha(1f);
            holder.plusTextView.setClickable(true);
            holder.minusTextView.setClickable(true);
            holder.progress_bar.setVisibility(View.GONE);

        }


        // -1 stands for no product; a real product gets the total that FastOrderSinglton returns
        // for it.
        double quntatity = product != null ? FastOrderSinglton.getInstance().getProductTotalQuantity(product.getId(), product) : -1;

        // The format leaves a trailing space after the number, because its second argument is the
        // empty string.
        holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(quntatity), ""));

        // Four cases: 0 shows only the plus button unless sold out, -1 hides the controls, a
        // quantity with a tomorrow order shows minus, quantity and a rounded border, and any other
        // quantity hides them.
        if (quntatity == 0) {
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
            holder.QuantityLayout.setBackground(null);

            if (isSoldOut != null && !isSoldOut) {
                holder.QuantityLayout.setVisibility(View.VISIBLE);

            }
        } else if (quntatity == -1) {
            // Product is not orderable
            holder.QuantityLayout.setVisibility(View.GONE);
        } else if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            //show minus and quantity
            holder.QuantityLayout.setVisibility(View.VISIBLE);
            holder.QuantityLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_stroke_fo_rounded));
            holder.quantityTextView.setVisibility(View.VISIBLE);
            holder.minusTextView.setVisibility(View.VISIBLE);
        } else {
            // product has no order for tomorrow
            holder.QuantityLayout.setVisibility(View.GONE);
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
        }
        // The listeners check the loading state captured at bind time; once a send finishes and
        // the row is rebound, new listeners with the new state replace them.
        boolean finalIsLoading = isLoading;
        holder.plusTextView.setOnClickListener(v -> {
            if (!finalIsLoading) {
                if (product != null) {

                    increaseOrderQuantity(holder, product);
                }
            }

        });

        holder.minusTextView.setOnClickListener(v -> {
            if (!finalIsLoading) {
                if (product != null) {

                    decreaseOrderQuantity(holder, product);
                }
            }
        });
    }



    /**
     * Each guard logs the tap or the refusal and returns before the order map is touched, in the
     * order: no address, expired subscription, ordering not enabled, last order time passed.
     */
    public void increaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOPlus", "Fast_Order", null);
        if (GaldaLorApp.getInstance().preferencesUtils.getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(activity);
            saveUserLog(product.getId(), "unActiveAccount", "Fast_Order", null);
            return;
        }
        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(activity);
            return;
        }
        // Not-enabled products get the later-days dialog, whose OK button opens the create-order
        // screen.
        if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
            return;
        }
        // Past the last order time, the after-tomorrow dialog is shown, whose OK button opens
        // product details.
        if (Utils.isLastTimeIsExceeded(product.getLastorder())){
            showAfterTommorrowDialog(product);
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            return;
        }
        handleCreateOrderWithIncrement(holder, product);
    }




    /**
     * Takes the existing TomorrowOrder for the product or builds one and puts a single-entry list
     * for it into the map returned by getProductOrders, then checks the cap and balance before
     * scheduling a send.
     */
    private void handleCreateOrderWithIncrement(ItemHolder holder, Product product) {
        Map<Long, List<TomorrowOrder>> orders = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder tomorrowOrder;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            tomorrowOrder = FastOrderSinglton.getInstance().getProductOrder(product);
            tomorrowOrder.setOrderCategorySourceId(product.getCategoryIdSource());
            tomorrowOrder.setOrderCategorySourceType(product.getCategoryTypeSource());
        } else {
            tomorrowOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> tomorrowOrderList = new ArrayList<>();
            tomorrowOrderList.add(tomorrowOrder);
            orders.put(product.getId(), tomorrowOrderList);
        }
        // -1 lets the increment go on; any other value is the cap, shown in the message as
        // formatted by Utils.doubleFormat.
        double size = FastOrderSinglton.getInstance().isQuantityLimitReachedMax(tomorrowOrder, product.getAvailableQty());
        if (size != -1) {
            saveUserLog(product.getId(), "reachPossibleQuantityToOrder", "Fast_Order", String.valueOf(size));
            String unit = "";
            // Unit name by language: English or Arabic name; any other language leaves it empty in
            // the message.
            if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en")) {
                unit = product.getUnit().getName();
            } else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")) {
                unit = product.getUnit().getName_ar();
            }
            String message = activity.getResources().
                    getString(R.string.cant_order_more_than) + " " + Utils.doubleFormat(size) + " " + unit + " "
                    + activity.getResources()
                    .getString(R.string.from_product);

            Utils.okDialog(
                    activity,
                    R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, message);
            return;
        }

        // A false result leaves the row as it is and asks the host to open the wallet charge flow.
        boolean enoughBalance = FastOrderSinglton.getInstance().increaseProductOrderQuantityAndGet(tomorrowOrder, product.getId(), product);
        if (!enoughBalance) {
            saveUserLog(product.getId(), "noEnoughBalance", "Fast_Order", null);
            String message = activity.getResources().getString(R.string.dont_have_enough_balance) + " " + activity.getResources().getString(R.string.from_product);
            if (fromFav) {
                showChargeOnline(message, "favourites");
            } else {
                showChargeOnline(message, "Fast_Order");
            }

            return;
        }
        // Refreshes only this row and posts TOMORROW_ORDER_INCREMENT with the product on the
        // default EventBus.
        notifyItemChanged(holder.getAdapterPosition());
        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_INCREMENT);
        event.setItem(product);
        EventBus.getDefault().post(event);


        // Example: three quick plus taps on product A cancel and repost the runnable each time, so
        // only one send for A runs CREATE_ORDER_AFTER ms after the last tap.
        if (tomorrowOrder != null && enoughBalance) {
            saveUserLog(product.getId(), "tryingToIncrementQuantity", "Fast_Order", String.valueOf(tomorrowOrder.getQty()));
            handler.removeCallbacksAndMessages(null);
            // These session flags let onMoveToBackground send the waiting change if the app stops
            // before the delay ends.
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
            // Example: A is waiting and the user taps plus on B; productToBeCreated is A, so
            // createFastOrder sends A now and B is then scheduled.
            if (FastOrderSinglton.getInstance().productToBeCreated != -1 && FastOrderSinglton.getInstance().productToBeCreated != tomorrowOrder.getProduct().getId()) {
                createFastOrder(product);
            }
            handler = new Handler();
            handler.postDelayed(() -> {
                Log.e("xxxxxxxxx", "HANDL'SLD'AS");
                createFastOrder(product);
            }, FastOrderSinglton.CREATE_ORDER_AFTER);
            // Recorded after the flush above, so that flush handled the earlier product and the
            // delayed runnable handles this one.
            FastOrderSinglton.getInstance().productToBeCreated = tomorrowOrder.getProduct().getId();

        }
    }

    /**
     * Only the source goes to the host; message is not shown here.
     */
    private void showChargeOnline(String message, String source) {
        if (clickListener != null) {
            clickListener.openFastCharge(source);
        }
    }


    /**
     * Unlike the increment path there is no address or subscription check, and a passed last order
     * time shows a toast instead of a dialog.
     */
    public void decreaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOMinus", "Fast_Order", null);

        if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
            return;
        }

        if (Utils.isLastTimeIsExceeded(product.getLastorder())){
            Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            return;
        }

        handleCreateOrderWithDecrement(holder, product);
    }

    /**
     * Same get-or-create step as the increment path, but with no cap or balance check before the
     * decrease.
     */
    private void handleCreateOrderWithDecrement(ItemHolder holder, Product product) {
        HashMap<Long, List<TomorrowOrder>> orders = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder tomorrowOrder;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            tomorrowOrder = FastOrderSinglton.getInstance().getProductOrder(product);
            tomorrowOrder.setOrderCategorySourceId(product.getCategoryIdSource());
            tomorrowOrder.setOrderCategorySourceType(product.getCategoryTypeSource());

        } else {
            tomorrowOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> tomorrowOrderList = new ArrayList<>();
            tomorrowOrderList.add(tomorrowOrder);
            orders.put(product.getId(), tomorrowOrderList);
        }
        // The decrease comes first so the refreshed row and the posted TOMORROW_ORDER_DECREMENT
        // event show the new quantity.
        FastOrderSinglton.getInstance().decreaseProductOrderQuantity(tomorrowOrder, product.getId(), product);
        notifyItemChanged(holder.getAdapterPosition());

        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        event.setItem(product);
        EventBus.getDefault().post(event);

        // Same scheduling as the increment path: cancel the pending send, set the session flags,
        // send any other waiting product at once, then post a new delayed send.
        if (tomorrowOrder != null) {
            saveUserLog(product.getId(), "tryingToDecrementQuantity", "Fast_Order", String.valueOf(tomorrowOrder.getQty()));
            handler.removeCallbacksAndMessages(null);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
            if (FastOrderSinglton.getInstance().productToBeCreated != -1 && FastOrderSinglton.getInstance().productToBeCreated != tomorrowOrder.getProduct().getId()) {
                createFastOrder(product);
            }
            handler = new Handler();
            handler.postDelayed(() -> {
                createFastOrder(product);
            }, FastOrderSinglton.CREATE_ORDER_AFTER);
            FastOrderSinglton.getInstance().productToBeCreated = tomorrowOrder.getProduct().getId();
        }
    }

    //Delay Create Order

    public void createFastOrder(Product product) {
        // -1 means no change is waiting. The send is always for the product recorded in
        // productToBeCreated, not the product argument; the log names that product (-1 when the
        // argument is null).
        if (FastOrderSinglton.getInstance().productToBeCreated != -1) {

            long productToCreate = FastOrderSinglton.getInstance().productToBeCreated;
            Log.w("createFastOrder", String.valueOf(productToCreate));

            // Cancels the delayed runnable so the change sent now is not sent a second time when
            // the delay ends.
            handler.removeCallbacksAndMessages(null);
            List<TomorrowOrder> productOrders = FastOrderSinglton.getInstance().getProductOrders().get(productToCreate);
            // With no list for the product, productToBeCreated keeps its value, because it is
            // reset only inside this branch.
            if (productOrders != null && productOrders.size() > 0) {
                for (TomorrowOrder order : productOrders) {
                    // Only orders whose quantity differs from the old one are sent; example: qty 3
                    // with old 2 is sent, qty 2 with old 2 is skipped.
                    if (order.getQty() != order.getOldQuantity()) {
                        // Marks the order loading and rebinds all rows, so setUpQuntatiy disables
                        // this product's buttons while the request runs.
                        order.setLoading(true);
                        notifyDataSetChanged();
                        // Example dispatch: qty 2, not repeated gives create/update; qty 0 with
                        // order id 0 only clears loading; a repeated order with an id gives the
                        // schedule update; qty 0 with an id, not repeated, gives delete.
                        if (order.getQty() != 0 && !order.getIsRepeated()) {
                            if (product != null)
                                saveUserLog(productToCreate, "createUpdateOrderConnection", "Fast_Order", null);
                            else
                                saveUserLog(-1, "createUpdateOrderConnection", "Fast_Order", null);

                            // This adapter and the source from getOrderSource(true) are handed to
                            // the connection call.
                            FastOrderSinglton.getInstance().createUpdateOrderConnection(activity, this, order, getOrderSource(true));
                            Log.w("call create order", "create/update order");
                        } else if (order.getOrderid() == 0) {
                            order.setLoading(false);
                            notifyDataSetChanged();
                        } else if (order.getIsRepeated()) {
                            if (product != null)
                                saveUserLog(productToCreate, "updateScheduleConnection", "Fast_Order", null);
                            else
                                saveUserLog(-1, "updateScheduleConnection", "Fast_Order", null);

                            FastOrderSinglton.getInstance().updateScheduleConnection(activity, this, order, getOrderSource(true));
                            Log.w("call create order", "repeated update like schedule");
                        } else {
                            if (product != null)
                                saveUserLog(productToCreate, "deleteOrderConnection", "Fast_Order", null);
                            else
                                saveUserLog(-1, "deleteOrderConnection", "Fast_Order", null);

                            FastOrderSinglton.getInstance().deleteOrderConnection(activity, this, order, getOrderSource(true));
                            Log.w("call create order", "delete like delete order");

                        }
                    }
                }
                // Clears the waiting product after the loop so later taps start a fresh delay.
                FastOrderSinglton.getInstance().productToBeCreated = -1;
            }

        }
    }

    /**
     * Tab is "favorites" or "explore" by fromFav, and the category name is empty when there is no
     * category; both go to LoggerOrderSource with the currentView flag.
     */
    private String getOrderSource(boolean currentView) {
        String currentTab = "";
        if (fromFav) {
            currentTab = "favorites";
        } else {
            currentTab = "explore";
        }
        return LoggerOrderSource.getInstance().currentTab(currentTab, category != null ? category.getName() : "", currentView);
    }


    // ============================================ Favorite Methods ============================================

    private void saveUnFavUserLg(String type) {
        // Logs the favorite action with fixed tab "tab_shop" and view "favourites", whichever list
        // the row is in.
        JSONObject currentUserAction = new JSONObject();

        try {
            currentUserAction.put("current_tab", "tab_shop");
            currentUserAction.put("current_view", "favourites");
            currentUserAction.put("timestamp", Utils.getCurrentTimeStamp());
            currentUserAction.put("action", type);
            Logger.getInstance().addUserLog(currentUserAction);
            Log.w("userLogAction", currentUserAction.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * favorite is 1 to add and 0 to remove; the progress dialog is dismissed on both success and
     * error, and errors show a network or server message chosen by VolleySingleton.
     */
    public void AddRemoveFavoriteConnection(final int favorite, final long productId, int position) {
        ProgressDialog progress = Utils.getProgressDialog(activity);
        String categoriesUrl = URls.BASE_URL + URls.CREATEUSERFAVORITES;
        Log.w("url", categoriesUrl);


        CustomStringRequest customRequest = new CustomStringRequest(Request.Method.POST, categoriesUrl,
                response -> {
                    progress.dismiss();
                    Log.w("response", response);
                    onCreateFavoritesSuccess(response, favorite, productId, position);
                }, error -> {
            Utils.okDialog(activity, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            progress.dismiss();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();


                // Sent as POST form fields, for example product_id "42" and is_favorite "1".
                params.put("product_id", String.valueOf(productId));
                params.put("is_favorite", String.valueOf(favorite));

                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(customRequest);
    }

    /**
     * Parses with Gson, skipping final, transient and static fields; a null body is ignored and a
     * false status only shows an error toast when the activity is still open.
     */
    private void onCreateFavoritesSuccess(String responseBody, int favorite, long productId, int position) {
        if (responseBody != null) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            CreateFavoriteResponse response = gson.fromJson(responseBody, CreateFavoriteResponse.class);
            if (response.isStatus()) {

                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
                }
                // On a removal from the favorites list, the row at the position captured at tap
                // time is deleted and the listener is told, passing the creator's position rather
                // than the row index.
                if (favorite == 0) {
                    if (fromFav) {
                        data.remove(position);
                        notifyItemRemoved(position);
                        if (clickListenerFav != null) {
                            clickListenerFav.onItemRemove(productId,this.position);
                        }
                    }
                    // Caches the result so inFavHashMap reflects it at later binds.
                    GaldaLorApp.FAVS_HASHMAP.put(productId, false);

                } else {
                    fireAddToFaveEvent(String.valueOf(productId));
                    GaldaLorApp.FAVS_HASHMAP.put(productId, true);
                }


            } else {
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Sends the add-to-favorite event with user id and product id to the three analytics sinks
     * listed here.
     */
    private void fireAddToFaveEvent(String productId) {
        List eventsList = new ArrayList<>();
        eventsList.add(new BranchIOEventImp(activity));
        eventsList.add(new FaceBookEventImp(activity));
        eventsList.add(new FireBaseEventImp(activity));


        List<Pair<String, String>> userData = new ArrayList<>();
        userData.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getUserLogId())));
        userData.add(new Pair<>("product_id", String.valueOf(productId)));


        ClientAnalyticsEvents clientAnalyticsEvents = new ClientAnalyticsEvents(eventsList);
        clientAnalyticsEvents.fireEvents(new AnalyticsData.AddToFave(userData));
    }

    /**
     * Between 00:00 and 06:59 the method returns with no dialog, since the hour check runs 0 to 6
     * inclusive; for example 06:30 shows nothing and 07:00 shows the dialog.
     */
    private void showLaterDays(Product product) {
        String weekDays = Utils.getWeekDaysAvailable(product, activity);
        Calendar cal = Calendar.getInstance();
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay <= 6) {
            return;
        }
        // A title is set but configureTitleView hides the title view, so only the message and
        // buttons appear; cancel only closes the dialog.
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(activity.getResources().getString(R.string.schedule_for_later) + weekDays + activity.getResources().getString(R.string.schedule_for_later_part_two))
                .setTitle(activity.getResources().getString(R.string.product_not_avilable_today))
                .setCancelable(false)
                .configureTitleView(new Function1<TextView, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(TextView textView) {
                        textView.setVisibility(View.GONE);
                        return null;
                    }
                })
                .setPositiveButton(android.R.string.ok, v -> {
                    openCreateOrderFragment(product, v);
                })
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    /**
     * Uses the same 00:00 to 06:59 silent window as showLaterDays; the message adds the product's
     * last-time label.
     */
    private void showAfterTommorrowDialog(Product product) {
        Calendar cal = Calendar.getInstance();
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay <= 6) {
            return;
        }
        String message = activity.getResources().getString(R.string.order_product_before) + " " + product.getLastTimeLabel();
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setCancelable(false)
                .configureTitleView(new Function1<TextView, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(TextView textView) {
                        textView.setVisibility(View.GONE);
                        return null;
                    }
                })
                .setPositiveButton(android.R.string.ok, v -> {
                    openProductDetailsFragment(product, v);
                })
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    /**
     * Converts a 24-hour "HH:mm" time to 12-hour form, for example "18:30" to "06:30 PM"; a null
     * or unparsable input is caught and gives "".
     */
    String getLastOrderData(String lastTime) {
        Log.w("last_time", String.valueOf(lastTime));
        String outputPattern = "hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        String str = null;

        try {
            Date date = inputFormat.parse(lastTime);
            System.out.println(date);
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }


    /**
     * Works out catID the way bind does, but sets categoryType only for the two special
     * categories, so a plain category keeps the previous value.
     */
    private void openProductDetailsFragment(Product product, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("source", getOrderSource(false));
        bundle.putLong("product_id", product.getId());
        bundle.putLong("category_id", product.getCategoryid());
        if (category != null) {
            if (category.getId() == -1) {
                categoryType = "dynamicMayLike";
            } else if (category.getChild_type().equals("offerProducts")) {
                categoryType = "offerCategory";
            }

            if (catID == null || catID.isEmpty()) {
                catID = String.valueOf(category.getId());
            }
        } else if (productsResponse != null) {
            catID = productsResponse.getId();
        } else {
            catID = String.valueOf(product.getCategory_id());
        }

        bundle.putString("categoryId", catID);
        bundle.putString("categoryType", categoryType);

       String orderDate = FastOrderSinglton.getInstance().getFormattedAfterTomorrowDate();

        // order_date is added only when the after-tomorrow date is non-empty.
        if(orderDate != null && !orderDate.isEmpty()){
            bundle.putString("order_date", orderDate);
        }
        bundle.putBoolean("isShowDialogAfterTomorrow",false);
        // Looks up the nav controller of nav_host_container in the activity, so the activity
        // layout must contain that host.
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.action_global_productDetailsFragment, bundle);
        saveUserLog(product.getId(), "click_on_product", "product_list", null);
    }

    /**
     * Same source logic as openProductDetailsFragment, and also passes the whole product as a
     * Serializable, with no order_date.
     */
    private void openCreateOrderFragment(Product product, View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", product.getId());
        bundle.putSerializable("product", product);
        bundle.putString("source", getOrderSource(false));
        bundle.putLong("category_id", product.getCategoryid());
        bundle.putBoolean("isShowDialogAfterTomorrow",false);
        if (category != null) {
            if (category.getId() == -1) {
                categoryType = "dynamicMayLike";
            } else if (category.getChild_type().equals("offerProducts")) {
                categoryType = "offerCategory";
            }

            if (catID == null || catID.isEmpty()) {
                catID = String.valueOf(category.getId());
            }
        } else if (productsResponse != null) {
            catID = productsResponse.getId();
        } else {
            catID = String.valueOf(product.getCategory_id());
        }

        bundle.putString("categoryId", catID);
        bundle.putString("categoryType", categoryType);
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.action_global_createOrderFragment, bundle);
    }

    /**
     * product_id is left out when productId is -1, and new_qty is left out when qty is null.
     */
    private void saveUserLog(long productId, String action, String currentView, String qty) {

        JSONObject currentUserAction = new JSONObject();

        try {
            currentUserAction.put("current_tab", "tab_shop");
            currentUserAction.put("current_view", currentView);
            currentUserAction.put("timestamp", Utils.getCurrentTimeStamp());
            currentUserAction.put("action", action);
            if (qty != null) {
                currentUserAction.put("new_qty", qty);
            }
            if (productId != -1) {
                currentUserAction.put("product_id", productId);

            }
            Logger.getInstance().addUserLog(currentUserAction);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes currentTap as the tab for wallet-dialog logging.
     */
    private void saveChargeWalletDialogAction(String action, String currentView) {
        Logger.getInstance().saveChargeWalletDialogAction(action, currentView, currentTap);
    }

    /**
     * Callbacks the host supplies for card taps, notify-me, see-all and wallet charging.
     */
    public interface ClickListener {
        void onItemClick(Product product, String categoryType, String catId);

        void onNotifyClick(Product product);

        void onSeeAllClick(Category category);

        void openFastCharge(String source);
    }

    /**
     * Called after a favorite is removed from the favorites list, with the creator's position.
     */
    public interface ClickListenerFav {
        void onItemRemove(long productId,Integer postion);
    }

    /**
     * Used for strip, grid and related layouts, so each layout must contain every id below;
     * ButterKnife fails at bind time when a required view is missing.
     */
    public class ItemHolder extends Holder {
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productOldPrice)
        TextView productOldPrice;
        @BindView(R.id.productNewPrice)
        TextView productNewPrice;
        @BindView(R.id.productImg)
        ImageView productImg;
        @BindView(R.id.btnNotifyMe)
        TextView btnNotifyMe;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        @BindView(R.id.offerPercentageTextView)
        TextView offerPercentageTextView;
        @BindView(R.id.imageContainerLayout)
        RelativeLayout imageContainerLayout;
        @BindView(R.id.cardContainer)
        CardView cardContainer;
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;

        @BindView(R.id.buttonFavorite)
        ToggleButton buttonFavorite;
        @BindView(R.id.linToggle)
        LinearLayout linToggle;

        @BindView(R.id.QuantityLayout)
        LinearLayout QuantityLayout;
        @BindView(R.id.plusTextView)
        LinearLayout plusTextView;
        @BindView(R.id.quantityTextView)
        AutofitTextView quantityTextView;
        @BindView(R.id.minusTextView)
        LinearLayout minusTextView;


        ItemHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }

    }

    /**
     * Holder for the loading footer; only its progress bar is bound.
     */
    public class ItemLoadingHolder extends Holder {
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        ItemLoadingHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }

    }

    /**
     * Registers itself as the click listener, but onBindViewHolder then sets a lambda on the same
     * itemView, which replaces it.
     */
    class SeeAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        @BindView(R.id.mainCardContainer)
        CardView mainCardContainer;


        SeeAllViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
