/*
 * Displays one product's detail screen (names, per-unit prices, offer label, image gallery,
 * expandable description, favourite toggle and related products) and lets the user start an order
 * for it. onCreateView reads the arguments bundle, then binds views and renders either the passed
 * Product or, when only an id was given, a placeholder image followed by a fetched copy. Related
 * products arrive through ProductDetailsViewModel's observed results, and taps on them open
 * another copy of this screen. Ordering posts a check request whose HTTP status code chooses a
 * dialog or navigation to order creation. Most user actions are also written to Logger as JSON
 * records.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.Page;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.ybq.android.spinkit.SpinKitView;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.ProductUnitsAdapter;
import hussein.apps.talabaty.Adapter.RelatedProductsAdapter;
import hussein.apps.talabaty.Fragments.FullScreenImageDialogFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.DividerItemDecorator;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.PicassoLoader;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.ActivitySharedViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyCustomDialog;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.ProductImage;
import hussein.apps.talabaty.realm.Unit;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the related-products adapter's click listener, so card taps, notify-me taps and
 * fast-charge requests from the related list are handled by this fragment.
 */
public class ProductDetailsFragment extends Fragment implements HomeShopProductAdapter.ClickListener {

    @BindView(R.id.productNameTextView)
    TextView productNameTextView;
    @BindView(R.id.productArabicNameTextView)
    TextView productArabicNameTextView;
    @BindView(R.id.productPriceTextView)
    TextView productPriceTextView;
    @BindView(R.id.productDescriptionTextView)
    TextView productDescriptionTextView;
    @BindView(R.id.showMoreTextView)
    TextView showMoreTextView;
    @BindView(R.id.showLessTextView)
    TextView showLessTextView;
    @BindView(R.id.relatedProductsLayout)
    LinearLayout relatedProductsLayout;
    @BindView(R.id.relatedProductsRecyclerView)
    RecyclerView relatedProductsRecyclerView;
    /**
     * The auto-scrolling gallery is started in onResume and stopped in onPause, so it does not
     * keep running while the screen is not in front.
     */
    @BindView(R.id.indicator_default_circle)
    InfiniteIndicator productImagesScrollGallery;
    @BindView(R.id.orderButton)
    TextView orderButton;
    @BindView(R.id.zoomImageView)
    protected ImageView zoomImageView;
    @BindView(R.id.productImageScroll)
    RelativeLayout productImageScroll;
    @BindView(R.id.spin_kit)
    protected SpinKitView progressBar;
    @BindView(R.id.lastOrderTimeTextView)
    TextView lastOrderTimeTextView;
    /**
     * Its scroll state is copied to the static myScrollViewerInstanceState on every pause and
     * restored in initializeViews, so the next view created for this screen reopens at the same
     * offset.
     */
    @BindView(R.id.mNestedScroll)
    SaveScrollNestedScrollViewer mNestedScroll;
    @BindView(R.id.iv_share)
    protected ImageView ivShare;
    /**
     * The checked state stands for "is favourite"; it is set from FAVS_HASHMAP or the product in
     * setUpFavView and flipped by the linToggle click before the request is sent.
     */
    @BindView(R.id.buttonFavorite)
    ToggleButton buttonFavorite;
    /**
     * A ViewSwitcher holds two children, and each favourite request calls showNext once when it
     * starts and once more on success or error, so it ends on the child it started from.
     */
    @BindView(R.id.vsFav)
    ViewSwitcher vsFav;
    /**
     * The touch area for the favourite toggle; it is hidden when the user has neither a profile
     * nor an address, and in that case no click listener is attached.
     */
    @BindView(R.id.linToggle)
    LinearLayout linToggle;
    @BindView(R.id.offerLabelTextView)
    TextView offerLabelTextView;
    /**
     * Unit prices are shown in this horizontal list, and setUpViews hides productPriceTextView
     * whenever it fills the list.
     */
    @BindView(R.id.productPricesRecyclerView)
    protected RecyclerView productPricesRecyclerView;

    /**
     * Kept in a field so the listeners of the already-ordered dialog can dismiss the very dialog
     * they belong to.
     */
    private Dialog dialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Progress dialog for the product details fetch; it is also dismissed in onResume and
     * onDestroyView, so it does not stay on screen if the request outlives the view.
     */
    ProgressDialog loading;


    /**
     * Both come from the arguments bundle; source picks the tab name in getCurrentTab, is sent
     * with the order check and is passed on to order creation and to related product screens.
     */
    private String searchText, source;
    String walletOrderDate, walletTotal;

    /**
     * Selected delivery date from the "order_date" argument; an empty or missing value is left out
     * of the user logs and of the create-order bundle.
     */
    String scheduleOrderDate;
    /**
     * String form of the category id, passed on as given; openCreateOrderFragment falls back to
     * the numeric category_id when this is null.
     */
    String categoryId;
    String categoryType;

    /**
     * Defaults to true and is only forwarded to the create-order screen, optionally overridden by
     * the argument of the same name.
     */
    boolean isShowDialogAfterTomorrow = true;

    View view;
    /**
     * Set false in onCreate and true in onDestroyView, so it is true only when the view is rebuilt
     * for an instance that already had one (for example on return from the back stack), and
     * onResume then hides the spinner.
     */
    private boolean mIsRestoredFromBackstack;
    /**
     * When true the screen is hosted by an activity other than HomeActivity, so navigation to
     * orders goes through a local broadcast and finish() instead of the home bottom navigation.
     */
    boolean detailsHost = false;

    /**
     * One-second tap guards shared by the image taps (zoom icon and gallery page) and by the order
     * button respectively; each is reset by a delayed runnable.
     */
    private boolean openImageFirstClick = true;
    private boolean orderButtonFirstClick = true;
    /**
     * Set true when related products load successfully and reset to false when the view is
     * destroyed.
     */
    private boolean relatedProductsLoaded = false;
    /**
     * Captured in onAttach; used to build the analytics senders and to open the related category
     * screen.
     */
    Activity activity;

    /**
     * Static, so they are shared by every instance; they are refreshed from string resources each
     * time a view is initialised.
     */
    private static String pmMarker, amMarker;
    /**
     * Static so that a fresh instance of this fragment can restore the scroll position saved by
     * the last one that paused.
     */
    private static Parcelable myScrollViewerInstanceState;

    ActivitySharedViewModel model;
    ProductDetailsViewModel viewModel;

    /**
     * Stays 0 unless the arguments give a product or a product_id; it is the id used by sharing,
     * favourites, the details fetch and the related products request.
     */
    private long product_id = 0;
    /**
     * Null until either the arguments supply it or the details request succeeds; order() ignores
     * taps while it is null.
     */
    private Product product;

    /**
     * Numeric category id, overwritten by the arguments and then by the loaded product; it is sent
     * with the order check and passed on to order creation.
     */
    long category_id;
    /**
     * 0 means no offer; every user log skips offer_id when it is 0.
     */
    long offer_id;

    RelatedProductsAdapter relatedProductsAdapter;
    /**
     * Adapter for the related list; kept so that events can refresh it and onDestroyView can
     * detach it from this fragment and from the process lifecycle.
     */
    HomeShopProductAdapter homeShopProductAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance starts as not restored; only onDestroyView switches this to true.
        mIsRestoredFromBackstack = false;
    }

    /**
     * Turns a 24-hour "HH:mm" time into 12-hour form with localized markers, for example "14:30"
     * with pm "م" becomes "02:30 م". Formats use Locale.ENGLISH so the intermediate text always
     * holds "AM" or "PM" before replacement. A time that fails to parse leaves the result as the
     * empty string.
     */
    public static String getLastOrderData(String lastOrderDate, String am, String pm) {
        Log.w("last_time", String.valueOf(lastOrderDate));
        String _12HourTime = "";
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            // SimpleDateFormat.parse reads from the start and ignores trailing text, so "14:30:59"
            // still parses as 14:30.
            Date _24HourDt = _24HourSDF.parse(lastOrderDate);
            _12HourTime = _12HourSDF.format(_24HourDt);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only one of the two replacements can match, because the 12-hour format yields exactly
        // one of "AM" or "PM".
        if (_12HourTime.contains("AM"))
            _12HourTime = _12HourTime.replace("AM", am);
        if (_12HourTime.contains("PM"))
            _12HourTime = _12HourTime.replace("PM", pm);

        return _12HourTime;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_product_details, container, false);
        // The arguments must be read first, because initializeViews ends by rendering from product
        // and product_id, which this call fills in.
        getExtraData();
        // The views are only bound and filled when the fragment is attached to an activity;
        // otherwise the inflated layout is returned empty.
        if (getActivity() != null && this.isAdded())
            initializeViews(view);
        return view;
    }

    /*
    Listeners
     */


    @OnClick(R.id.showMoreTextView)
    public void showMore() {
        // Lifts the one-line limit set by showLess or handleDescriptionLength and removes the
        // ellipsis so the whole description shows.
        productDescriptionTextView.setSingleLine(false);
        productDescriptionTextView.setEllipsize(null);
        this.showMoreTextView.setVisibility(View.GONE);
        this.showLessTextView.setVisibility(View.VISIBLE);
        saveShowMoreUserLog(product_id);
    }

    @OnClick(R.id.showLessTextView)
    public void showLess() {
        // Restores the collapsed state that handleDescriptionLength sets up, with the trailing
        // ellipsis marking hidden text.
        productDescriptionTextView.setMaxLines(1);
        productDescriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.showLessTextView.setVisibility(View.GONE);
        this.showMoreTextView.setVisibility(View.VISIBLE);
        saveShowLessUserLog(product_id);
    }

    @OnClick(R.id.orderButton)
    public void order() {
        // This flag is a one-second debounce. Clicks are ignored until the posted runnable
        // re-enables it. A tap before the product is loaded is ignored too, since the id is read
        // from this.product and order creation is given it.
        if (orderButtonFirstClick && this.product != null) {
            orderButtonFirstClick = false;
            // The product id comes from the loaded product rather than product_id, so the check
            // and any following order creation use the same product.
            checkProductInUserOrdersConnection(String.valueOf(this.product.getId()), category_id);
            // Avoid multiple clicks
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orderButtonFirstClick = true;
                }
            }, 1000);
        }
    }

    @OnClick(R.id.zoomImageView)
    public void zoomImage() {
        // Uses the same one-second guard as gallery page taps, so the zoom icon and a page tap
        // together open only one image dialog.
        if (openImageFirstClick) {
            openImageFirstClick = false;
            openImagesFragment();
            // Avoid multiple clicks
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openImageFirstClick = true;
                }
            }, 1000);
        }
    }

    @OnClick(R.id.iv_share)
    public void shareProduct() {
        // Builds a plain-text share intent and wraps it in the system chooser, so the user picks
        // the receiving app every time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Sharing reads the id from product_id, so it works before the product is loaded.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.hello_check_out_this_item_on_galdalor), product_id));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /*
    Initializations
     */

    private void getExtraData() {
        // Without arguments every field keeps its default, leaving product null and product_id 0.
        Bundle bundle = this.getArguments();

        if (bundle == null)
            return;

        // detailsHost is only changed when the key is present, so the default false (home host)
        // holds otherwise.
        if (bundle.containsKey("detailsHost"))
            detailsHost = bundle.getBoolean("detailsHost");

        searchText = bundle.getString("search_text");
        categoryId = bundle.getString("categoryId");
        categoryType = bundle.getString("categoryType");

        source = bundle.getString("source");
        walletOrderDate = bundle.getString("wallet_order_date");
        walletTotal = bundle.getString("wallet_total");

        // A passed Product fills product, product_id and category_id at once; a separate
        // "product_id" argument read afterwards overrides the id when both are given.
        if (bundle.containsKey("product")) {
            this.product = (Product) bundle.getSerializable("product");
            this.product_id = product.getId();
            category_id = product.getCategoryid();
        }

        if (bundle.containsKey("product_id")) {
            this.product_id = bundle.getLong("product_id");
        }

        if (bundle.containsKey("order_date")) {
            scheduleOrderDate = bundle.getString("order_date");
        }

        if (bundle.containsKey("offer_id")) {
            offer_id = bundle.getLong("offer_id");
        }


        if (bundle.containsKey("isShowDialogAfterTomorrow")) {
            isShowDialogAfterTomorrow = bundle.getBoolean("isShowDialogAfterTomorrow");
        }

        // Runs after the product branch, so category_id becomes the argument value, or -1 when the
        // key is missing; setupProductData later resets it from the product when one exists.
        category_id = bundle.getLong("category_id", -1);

        Log.e("xxxxxxxxxx", String.valueOf(categoryId));
    }

    private void initializeViews(View view) {
        // Binding must come before any use of the annotated view fields below, all of which would
        // be null otherwise.
        ButterKnife.bind(this, view);

        // Restores the scroll offset saved by the last paused instance, since the state is held in
        // a static field.
        if (myScrollViewerInstanceState != null)
            mNestedScroll.onRestoreInstanceState(myScrollViewerInstanceState);
        // The markers are stored statically for getLastOrderData, which takes its am and pm
        // strings as arguments.
        amMarker = getActivity().getResources().getString(R.string._am);
        pmMarker = getActivity().getResources().getString(R.string._pm);

        // Sizes the image area before the first layout pass, so the gallery opens at its final
        // height.
        updateImageContainerHeightDynamically();

        setupRelatedProductsRecyclerView();

        Utils.hideKeyboard(getActivity());

        // A user with neither a profile nor an address cannot mark favourites: the toggle is
        // hidden and no listener is added.
        if (GaldaLorApp.getInstance().preferencesUtils.getProfileId() == 0
                && GaldaLorApp.getInstance().preferencesUtils.getAddressId() == 0)
            linToggle.setVisibility(View.GONE);
        else
            addFavoriteToggleListener();

        // Both view models are scoped to the activity, so they are shared with other fragments of
        // that activity and outlive this fragment's view.
        model = new ViewModelProvider(getActivity()).get(ActivitySharedViewModel.class);
        viewModel = new ViewModelProvider(getActivity()).get(ProductDetailsViewModel.class);

        // Rendering may start the related products request before the observer is attached in
        // initObserver.
        setupProductData();
        initObserver();
    }

    private void initObserver() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // a rebuilt view registers its own.
        viewModel.getRelatedProductsObserver().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    // A successful but empty list hides the related section; null data leaves the
                    // section as it was.
                    relatedProductsLoaded = true;
                    if (resource.getData() != null) {
                        if (!resource.getData().isEmpty()) {
                            relatedProductsLayout.setVisibility(View.VISIBLE);
                            setupRelatedProductsData(resource.getData());
                            // The one-line collapse with show more is applied here, after the
                            // related list is in place.
                            handleDescriptionLength();
                        } else
                            relatedProductsLayout.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    // Server errors show the message from the result; NETWORK_ERROR below uses the
                    // fixed string instead.
                    Toasty.error(requireContext(), resource.getMessage(), Toast.LENGTH_LONG).show();
                    break;
                case NETWORK_ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), getString(R.string.title_network_error), Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        });
    }

    /*
  Favorites Handling
   */
    private void addFavoriteToggleListener() {
        linToggle.setOnClickListener(view -> {
            // The toggle is flipped before the request, so the UI shows the new state at once; 1
            // is sent to add and 0 to remove.
            boolean isHolded = buttonFavorite.isChecked();
            buttonFavorite.setChecked(!isHolded);
            if (!isHolded) {
                AddRemoveFavoriteConnection(1, product_id);
            } else {
                AddRemoveFavoriteConnection(0, product_id);
            }
        });
    }

    /**
     * Builds the favourite log record; product_id is a number when the product object is known and
     * a string built from productID otherwise.
     */
    private void saveAddRemoveFavorite(Boolean isRemoveOrAdd, Product productDetails, Long productID) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", getCurrentTab());
            object.put("current_view", "product_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            // true logs addToFavourites and false logs removeFromFavourites.
            if (isRemoveOrAdd)
                object.put("action", "addToFavourites");
            else
                object.put("action", "removeFromFavourites");

            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
                object.put("selected_date", scheduleOrderDate);

            if (searchText != null && !searchText.isEmpty())
                object.put("search_keyword", searchText);

            if (productDetails != null)
                object.put("product_id", productDetails.getId());
            else
                object.put("product_id", String.valueOf(productID));

            if (offer_id != 0)
                object.put("offer_id", offer_id);

            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the favourite change for productID with is_favorite 1 or 0; the response handler
     * stores the result and fires the add event.
     */
    public void AddRemoveFavoriteConnection(int isFavorite, long productID) {
        // Switches to the second child while the request runs; the success and error callbacks
        // each switch back once.
        vsFav.showNext();
        String url = URls.BASE_URL + URls.CREATEUSERFAVORITES;

        Log.w("url", url);
        CustomStringRequest jsRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        vsFav.showNext();
                        Log.w("response", response);
                        onCreateFavoritesSuccess(response, isFavorite);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows a network or server error dialog, with titles and messages chosen by
                // VolleySingleton from the kind of error.
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                vsFav.showNext();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("product_id", String.valueOf(productID));
                map.put("is_favorite", String.valueOf(isFavorite));
                return map;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsRequest);
    }


    private void onCreateFavoritesSuccess(String jsonResponse, int isFavorite) {
        if (jsonResponse != null) {
            // Fields marked final, transient or static are skipped when mapping the JSON onto the
            // response.
            CreateFavoriteResponse response = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(jsonResponse, CreateFavoriteResponse.class);
            // Only a true status records the change, logs it and fires analytics; a false status
            // shows a generic error toast.
            if (response.isStatus()) {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                saveAddRemoveFavorite(isFavorite == 1, this.product, this.product_id);

                if (this.product != null) {
                    // The app-wide map records the new state by product id, and setUpFavView
                    // prefers it over the product's own isFavorite, so other screens and a later
                    // resume see the change.
                    GaldaLorApp.FAVS_HASHMAP.put(this.product.getId(), isFavorite == 1);
                    // Only additions fire the analytics event; removals are logged through
                    // saveAddRemoveFavorite only.
                    if (isFavorite == 1)
                        fireAddToFaveEvent(String.valueOf(this.product.getId()));
                } else {
                    if (isFavorite == 1)
                        fireAddToFaveEvent(String.valueOf(this.product_id));
                    GaldaLorApp.FAVS_HASHMAP.put(this.product_id, isFavorite == 1);
                }
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
            }
        }
    }

    /*
Branch.IO implement
 */

    private void fireAddToFaveEvent(String productid) {

        // Sends the add-to-favourites event to the three analytics senders at once, with user id
        // and product id as key and value pairs.
        List mAnalyticsEventImps = new ArrayList<>();
        mAnalyticsEventImps.add(new BranchIOEventImp(activity));
        mAnalyticsEventImps.add(new FaceBookEventImp(activity));
        mAnalyticsEventImps.add(new FireBaseEventImp(activity));

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getUserLogId())));
        parameters.add(new Pair<>("product_id", productid));
        new ClientAnalyticsEvents(mAnalyticsEventImps).fireEvents(new AnalyticsData.AddToFave(parameters));
    }


    private void setupRelatedProductsRecyclerView() {
        // Related products scroll sideways; fixed size tells the RecyclerView that item changes do
        // not alter its own size.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        relatedProductsRecyclerView.setLayoutManager(linearLayoutManager);
        relatedProductsRecyclerView.setHasFixedSize(true);
    }

    private void updateImageContainerHeightDynamically() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The height is 55% of the screen width, so a 1080 px wide screen gives 1080 × 0.55 = 594
        // px.
        int imageContainerHeightPercent = 55; // %
        int imageContainerHeight = (int) (displayMetrics.widthPixels *
                ((double) imageContainerHeightPercent / 100));

        ViewGroup.LayoutParams layoutParams = productImageScroll.getLayoutParams();
        // The existing layout params are changed in place; this happens before the first layout
        // pass, so the new height is used when the view is laid out.
        layoutParams.height = imageContainerHeight;
    }


    private void setupProductData() {
        // A product passed in the arguments is drawn immediately with no network call; otherwise
        // only the id is known and the details must be fetched.
        if (product != null) {
            Unit unit = product.getUnit();

            List<ProductImage> images = product.getImages();
            category_id = product.getCategoryid();
            setUpViews(unit, images, product);

            // Related products are requested only when the product says it has some (value 1).
            if (product.getHasRelatedProducts() == 1) {
                viewModel.getRelatedProduct(product_id);
            }
        } else {
            // A one-page placeholder with an empty image path fills the gallery while the details
            // request runs.
            ProductImage productImage = new ProductImage(1, product_id, "", 0);
            List<ProductImage> productImages = new ArrayList<>();
            productImages.add(productImage);

            showProductImages(productImages);

            getProductDetails(product_id);
        }
    }


    private void setUpViews(Unit unit, List<ProductImage> images, Product product) {
        // Fills every product view; the favourite toggle is set first so it matches the loaded
        // product.
        if (product != null) {
            setUpFavView();
            productNameTextView.setText(product.getName());
            productArabicNameTextView.setText(product.getOtherLanguageName());
            lastOrderTimeTextView.setText(product.getLastTimeLabel());

            // The single price text is hidden and the unit list shown instead, filled from the
            // product's unit.
            productPriceTextView.setVisibility(View.GONE);
            productPricesRecyclerView.setVisibility(View.VISIBLE);
            setupPricesRecyclerView(unit);

            showProductImages(images);
            handleDescriptionAppearance(product.getProductdescription());

            // The offer label is only updated when the product has a unit; without one the label
            // keeps its previous visibility.
            if (product.getUnit() != null) {
                Unit productUnit = product.getUnit();
                String offerLabel = "";
                // English uses the English label as is; any other language uses the Arabic label
                // with its digits passed through Utils.replaceEnglishNumbers.
                if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en")) {
                    if (productUnit.getOffer_label() != null && !productUnit.getOffer_label().isEmpty())
                        offerLabel = productUnit.getOffer_label();

                } else {
                    if (productUnit.getOffer_label_ar() != null && !productUnit.getOffer_label_ar().isEmpty())
                        offerLabel = Utils.replaceEnglishNumbers(productUnit.getOffer_label_ar());
                }

                // An empty or missing label in the chosen language hides the label view.
                if (!offerLabel.isEmpty()) {
                    offerLabelTextView.setVisibility(View.VISIBLE);
                    offerLabelTextView.setText(offerLabel);
                } else
                    offerLabelTextView.setVisibility(View.GONE);
            }
        }
    }


    private void setUpFavView() {
        if (product != null) {
            // A value stored in FAVS_HASHMAP by a favourite change takes priority over the
            // isFavorite field the product came with.
            if (GaldaLorApp.FAVS_HASHMAP.containsKey(this.product.getId())) {
                Boolean isFav = GaldaLorApp.FAVS_HASHMAP.get(this.product.getId());
                buttonFavorite.setChecked(isFav);
            } else
                buttonFavorite.setChecked(this.product != null && this.product.getIsFavorite() == 1);
        }
    }

    private void getProductDetails(long product_id) {

        // A progress dialog covers the screen while the details are fetched; both the success and
        // error callbacks dismiss it.
        loading = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.PRODUCT_DETAILS;
        CustomStringRequest jsRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        Log.w("productDetails", response);
                        onCheckProductDetailsSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkProductError(error, loading);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The id is sent as a form parameter in the POST body.
                map.put("product_id", String.valueOf(product_id));
                return map;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsRequest);
    }

    private void onCheckProductDetailsSuccess(String jsonResponse) {

        if (jsonResponse != null) {
            // Maps the response JSON onto ProductDetailsResponse, skipping final, transient and
            // static fields.
            ProductDetailsResponse response = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(jsonResponse, ProductDetailsResponse.class);
            if (response.isStatus()) {
                // The fetched product replaces the field, so later favourite, image and order
                // actions use it.
                this.product = response.getProduct();

                category_id = product.getCategoryid();

                setUpViews(response.getProduct().getUnit(),
                        response.getProduct().getImages(),
                        response.getProduct());


                // The related request uses product_id, the id this screen was opened with, rather
                // than the fetched product's id.
                if (this.product.getHasRelatedProducts() == 1) {
                    viewModel.getRelatedProduct(product_id);
                }

            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore from saved state the spinner is hidden, because no related request is
        // shown as running yet.
        if (savedInstanceState != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /*
    Related Products
     */
    private void setupRelatedProductsData(List<Product> relatedProducts) {
        // Each successful load builds a new adapter with the list and the category type, and
        // registers this fragment for its clicks.
        homeShopProductAdapter = new HomeShopProductAdapter(getActivity(), relatedProducts, categoryType);
        homeShopProductAdapter.setOnItemClickListener(this);
        relatedProductsRecyclerView.setAdapter(homeShopProductAdapter);
    }

    private void handleDescriptionAppearance(String description) {
        // Null, empty or whitespace-only descriptions hide the view.
        if (description == null || description.isEmpty() || description.trim().equals("")) {
            productDescriptionTextView.setVisibility(View.GONE);
        } else {
            productDescriptionTextView.setVisibility(View.VISIBLE);
            productDescriptionTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            // The description is HTML, so tags are rendered rather than shown as text.
            productDescriptionTextView.setText(Html.fromHtml(description));
        }
    }

    private void handleDescriptionLength() {
        // Posting waits until the text has been laid out, since getLineCount is only meaningful
        // after layout.
        productDescriptionTextView.post(() -> {
            if (productDescriptionTextView.getLineCount() > 1) {
                productDescriptionTextView.setMaxLines(1);
                productDescriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
                showMoreTextView.setVisibility(View.VISIBLE);
                showLessTextView.setVisibility(View.GONE);
            }
            // The description fits in one line, so no show more / show less is needed.
            else {
                productDescriptionTextView.setEllipsize(null);
                showMoreTextView.setVisibility(View.GONE);
                showLessTextView.setVisibility(View.GONE);
            }

        });
    }

    /*
    Product/Unit Prices
     */

    private void setupPricesRecyclerView(Unit unit) {
        // The price list scrolls sideways, with a divider between unit cells.
        productPricesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        productPricesRecyclerView.addItemDecoration(new DividerItemDecorator(getActivity(), LinearLayoutManager.HORIZONTAL));
        ProductUnitsAdapter pricesAdapter = new ProductUnitsAdapter(getActivity(), unit);
        productPricesRecyclerView.setAdapter(pricesAdapter);

    }


    /*
    Product Images
     */

    private void showProductImages(List<ProductImage> images) {
        // One gallery page per image, in list order, built from each image path.
        ArrayList<Page> pages = new ArrayList<>(images.size());
        String prodImage;
        for (ProductImage productImage : images) {
            prodImage = productImage.getImage();
            pages.add(new Page(prodImage));
        }


        // The loader uses the shared spinner as its progress indicator; looping is off and
        // auto-scroll pauses while the user touches the gallery.
        IndicatorConfiguration configuration = new IndicatorConfiguration.Builder()
                .imageLoader(new PicassoLoader(progressBar)).isStopWhileTouch(true).direction(Gravity.START)
                .isLoop(false).onPageClickListener((position, page) -> {
                    // Page taps use the same one-second guard as the zoom icon.
                    if (openImageFirstClick) {
                        openImageFirstClick = false;
                        openImagesFragment();
                        // Avoid multiple clicks
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openImageFirstClick = true;
                            }
                        }, 1000);
                    }
                }).position(IndicatorConfiguration.IndicatorPosition.Center_Bottom).build();

        productImagesScrollGallery.init(configuration);

        // New pages replace whatever the gallery showed, such as the placeholder from
        // setupProductData.
        productImagesScrollGallery.notifyDataChange(pages);
    }


    private void openImagesFragment() {
        // Opens the full-screen image dialog with the product id and the product (which may be
        // null), so the dialog can load images itself when no product is loaded yet.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        DialogFragment dialogFragment = new FullScreenImageDialogFragment();
        Bundle bundle = new Bundle();
        // Without a loaded product the id comes from product_id; otherwise from the product
        // itself.
        if (this.product == null) {
            bundle.putLong("product_id", product_id);
        } else {
            bundle.putLong("product_id", this.product.getId());
        }
        bundle.putSerializable("product", this.product);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(ft, "dialog");
    }


    /*
    Proceed to create order
     */

    private void checkProductInUserOrdersConnection(final String productId, long category) {
        // With no network connection a dialog is shown and no request is sent; the check only runs
        // while the activity is present and not finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.okDialog(getActivity(),
                        R.drawable.ic_portable_wifi_off,
                        getResources().getString(R.string.title_network_error),
                        getResources().getString(R.string.no_internet_connection));
                return;
            }

        // A one-element array lets the anonymous request below store the HTTP status; it must be
        // read in onResponse, after parsing has run.
        final int[] mStatusCode = {0};
        // The progress dialog is dismissed in both the success callback and checkProductError.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.CHECK_PRODUCT_IN_USER_ORDERS;
        CustomStringRequest jsRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.w("response", response);
                        onCheckProductSuccess(response, mStatusCode[0], productId, category);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkProductError(error, progressDialog);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response != null) {
                    // Volley parses the response before delivering it, so the status code is
                    // stored here before onResponse reads it.
                    mStatusCode[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("product_id", productId);
                // The source and the current profile id go with the product id, so the server
                // answers for this user and entry point.
                map.put("source", source);
                map.put("profile_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                return map;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsRequest);
    }

    /**
     * Shared error handler for the details fetch and the order check: shows a short toast and
     * dismisses the dialog it is given.
     */
    private void checkProductError(VolleyError error, ProgressDialog progressDialog) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }


    /**
     * The HTTP status code, not the body, picks the outcome; the body only provides the message.
     * For example, 201 with message "Already in your order" opens the already-ordered dialog with
     * that text.
     */
    private void onCheckProductSuccess(String response, int mStatusCode, String productID, long categoryID) {
        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                String message = jsonObj.getString("message");
                // A status not listed below does nothing; a body without "message" throws
                // JSONException and nothing is shown.
                switch (mStatusCode) {
                    // Product already ordered
                    case 201:
                        openProductAlreadyOrderedDialog(message);
                        break;

                    // Product not in last order
                    case 200:
                        openCreateOrderFragment();
                        break;

                    // Un active client
                    case 202:
                        Utils.showUnActiveAccountDialog(requireContext());
                        break;

                    // Product not available
                    case 203:
                        // The product id arrives as a string and is parsed back to a long for the
                        // similar products dialog.
                        productNotAvailable(message, Long.parseLong(productID), categoryID);
                        break;

                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void openProductAlreadyOrderedDialog(String message) {
        // Offers three choices: skip, view the user's orders, or create another order for this
        // product anyway.
        dialog = new LovelyCustomDialog(getActivity())
                .setView(R.layout.dialog_product_already_ordered)
                .setTopColorRes(R.color.dialog_header_color)
                .setTitle(R.string.already_ordered)
                .setMessage(message)
                .setIcon(R.drawable.ic_error_outline)
                .setListener(R.id.smallDialogSkipTextView, v -> dialog.dismiss())
                .setListener(R.id.viewOrderTextView, v -> {
                    // Dismiss error dialog
                    dialog.dismiss();

                    // With the home activity as host, selecting the orders tab is enough;
                    // otherwise the orders tab is requested by local broadcast and this activity
                    // closes.
                    if (!detailsHost)
                        ((HomeActivity) requireActivity()).bottomNavigationView.setSelectedItemId(R.id.orders);
                    // go to orders in host activity and close this activity
                    else {
                        Intent intent = new Intent("selectedTabId");
                        intent.putExtra("selectedTabId", R.id.orders);
                        LocalBroadcastManager.getInstance(GaldaLorApp.getInstance()).sendBroadcast(intent);
                        getActivity().finish();
                    }
                })
                .setListener(R.id.createOrderTextView, v -> {
                    dialog.dismiss();
                    openCreateOrderFragment();
                })
                .show();
    }

    private void openCreateOrderFragment() {
        // Expects a loaded product, because the id is read from it; order() only starts the check
        // when product is set.
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", this.product);
        bundle.putLong("product_id", this.product.getId());
        bundle.putString("source", source);
        bundle.putString("calling_fragment", "product_details");
        bundle.putString("wallet_order_date", walletOrderDate);
        bundle.putString("wallet_total", walletTotal);
        bundle.putString("search_text", searchText);

        bundle.putLong("category_id", category_id);
        bundle.putBoolean("detailsHost", detailsHost);
        bundle.putString("categoryType", categoryType);

        // The string category id from the arguments wins; the numeric one is used only when no
        // string was passed.
        if (categoryId != null) {
            bundle.putString("categoryId", categoryId);
        } else {
            bundle.putString("categoryId", String.valueOf(category_id));
        }

        // Empty dates and search texts are left out, so the next screen sees them as missing.
        if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
            bundle.putString("order_date", scheduleOrderDate);

        if (searchText != null && !searchText.isEmpty())
            bundle.putString("search_text", searchText);

        // The offer id is passed only when this screen was opened from offers.
        if (source.equals("offers"))
            bundle.putLong("offer_id", offer_id);

        bundle.putBoolean("isShowDialogAfterTomorrow", isShowDialogAfterTomorrow);

        // The order_button action is logged before leaving for the create-order screen.
        saveCreateOrderUserLog();

        // Navigates from the stored root view to the create-order destination with the bundle
        // built above.
        Navigation.findNavController(view).navigate(R.id.action_productDetailsFragment_to_createOrderFragment, bundle);
    }

    private void saveCreateOrderUserLog() {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", getCurrentTab());
            object.put("current_view", "product_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "order_button");

            // The offer id may be put twice; put replaces the value, so the record holds one
            // offer_id entry.
            if (source.equals("offers"))
                object.put("offer_id", offer_id);

            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
                object.put("selected_date", scheduleOrderDate);

            if (searchText != null && !searchText.isEmpty())
                object.put("search_keyword", searchText);

            // Reads the id from the loaded product, which openCreateOrderFragment also requires.
            object.put("product_id", product.getId());

            if (offer_id != 0)
                object.put("offer_id", offer_id);

            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String getCurrentTab() {
        String currentTab;
        // Maps the entry source to the tab name used in logs, for example "search" gives "shop"
        // and "explore_search" gives "explore"; unknown sources give "shop".
        switch (source) {
            case "shop":
            case "search":
                currentTab = "shop";
                break;
            case "orders":
                currentTab = "orders";
                break;
            case "wallet":
                currentTab = "wallet";
                break;
            case "offers":
            case "explore_search":
                currentTab = "explore";
                break;
            default:
                currentTab = "shop";
                break;
        }
        return currentTab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept only when it is an Activity, and the keyboard is closed as the
        // fragment attaches.
        if (context instanceof Activity)
            activity = (Activity) context;
        if (activity != null)
            Utils.hideKeyboard(activity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the shared toolbar is reset to show the logo.
        if (!hidden) {
            if (getActivity() != null) {
                Toolbar myToolbar = getActivity().findViewById(R.id.toolbar);
                Utils.setToolbarLogoTitle(myToolbar, R.drawable.galdalor_logo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The gallery can still be unbound if the view was never initialised, hence the null
        // check.
        if (this.productImagesScrollGallery != null)
            this.productImagesScrollGallery.start();

        // Coming back from the back stack with a rebuilt view, the spinner is hidden.
        if (mIsRestoredFromBackstack) {
            progressBar.setVisibility(View.GONE);
        }

        // Refreshes the shared tomorrow orders state each time the screen comes to the front.
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
        // Re-reads FAVS_HASHMAP so a favourite change made on another screen shows on return.
        setUpFavView();
        if (loading != null)
            loading.dismiss();

        // Registration is paired with the unregister in onPause, so events are handled only while
        // the screen is resumed; the check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the scroll offset into the static field that initializeViews restores from.
        myScrollViewerInstanceState = mNestedScroll.onSaveInstanceState();

        if (this.productImagesScrollGallery != null)
            this.productImagesScrollGallery.stop();

        // Only the home host is told the current view, since any other host is not a HomeActivity.
        if (getActivity() != null && !detailsHost)
            ((HomeActivity) getActivity()).currentView = "product_view";

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks this instance so that onResume for its next view hides the spinner, and clears the
        // loaded flag for that view.
        mIsRestoredFromBackstack = true;
        relatedProductsLoaded = false;
        if (loading != null)
            loading.dismiss();
        // The adapter stops calling back into this fragment, and reacting to the app's stops, once
        // its view is gone.
        if (homeShopProductAdapter != null) {
            homeShopProductAdapter.clearClickListener();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(homeShopProductAdapter);
        }
    }


    /*
    RelatedProduct******************************************************************
     */

    @Override
    public void onSeeAllClick(Category category) {
    }


    /**
     * Opens another copy of this screen for a related product, passing the same source and
     * category id with the product and its display fields.
     */
    private void openProductDetailsFragment(Product product) {

        Bundle bundle = new Bundle();

        bundle.putString("source", this.source);
        bundle.putLong("product_id", product.getId());
        bundle.putString("product_name", product.getName());
        bundle.putString("product_arabic_name", product.getOtherLanguageName());
        bundle.putString("product_description", product.getProductdescription());
        bundle.putString("product_image", product.getImage());

        // Related products always open with the category type "category", whatever type this
        // screen had.
        bundle.putString("categoryType", "category");
        bundle.putString("categoryId", categoryId);


        bundle.putSerializable("product", product);

        if (product.getUnit() != null) {
            // The price is added only when the product has a unit.
            bundle.putDouble("product_price", product.getUnit().getPrice());
        }

        // The global action pushes a new instance of this screen, so back returns to the current
        // product.
        Navigation.findNavController(requireView()).navigate(R.id.action_global_productDetailsFragment, bundle);

        // Logged after navigating, with the related product's id rather than this screen's.
        saveRelatedProductsUserLog(product.getId());
    }

    /**
     * Logs a tap on a related product with the tab, view, time and the optional date, offer and
     * search keyword.
     */
    private void saveRelatedProductsUserLog(long productId) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", getCurrentTab());
            object.put("current_view", "product_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "related_products_list");
            object.put("product_id", productId);

            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
                object.put("selected_date", scheduleOrderDate);

            if (offer_id != 0)
                object.put("offer_id", offer_id);

            if (searchText != null && !searchText.isEmpty())
                object.put("search_keyword", searchText);

            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the show more tap in the same record layout as the other user logs.
     */
    private void saveShowMoreUserLog(long productID) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", getCurrentTab());
            object.put("current_view", "product_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "show_more_button");
            object.put("product_id", productID);

            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
                object.put("selected_date", scheduleOrderDate);

            if (offer_id != 0)
                object.put("offer_id", offer_id);

            if (searchText != null && !searchText.isEmpty())
                object.put("search_keyword", searchText);

            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the show less tap in the same record layout as the show more log.
     */
    private void saveShowLessUserLog(long productID) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", getCurrentTab());
            object.put("current_view", "product_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "show_less_button");
            object.put("product_id", productID);

            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty())
                object.put("selected_date", scheduleOrderDate);

            if (offer_id != 0)
                object.put("offer_id", offer_id);

            if (searchText != null && !searchText.isEmpty())
                object.put("search_keyword", searchText);

            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server message for a product that cannot be ordered, with a button that opens
     * similar products in its category.
     */
    void productNotAvailable(String message, long productId, long categoryId) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.VERTICAL)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(titleTextView -> titleTextView.setVisibility(View.GONE))
                .setPositiveButton(R.string.show_similar_products, v -> openProductsFragment(categoryId))
                .setNegativeButton(R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * Hands the category id and the current nav controller to NotificationUtils, which opens the
     * matching category screen.
     */
    private void openProductsFragment(long categoryid) {
        NotificationUtils.getInstance().openRelatedCategoryType(this.activity, categoryid, Navigation.findNavController(this.view));
    }

    @Override
    public void onItemClick(Product product, String slashedPrice, String unitTitle) {
        // A related product that is both half hidden and on hold offers a notify-me dialog instead
        // of opening its details.
        if (product.getHalfhidden() == 1 && product.getHold() == 1)
            showNotifyMeDialog(getString(R.string.unavailable_product_notify), product.getId());
        else
            openProductDetailsFragment(product);
    }


    @Override
    public void onNotifyClick(Product product) {
        // The notify request goes straight out with the tapped product's id, without a
        // confirmation dialog.
        callNotifyMe(product.getId());
    }

    @Override
    public void openFastCharge(String message) {
        openFastChargeDialog(message);
    }

    /**
     * Opens the fast-charge dialog through the parent fragment manager under the tag
     * "app_tutorial_dialog".
     */
    void openFastChargeDialog(String message) {
        FastChargeDialog mFragment = new FastChargeDialog();
        mFragment.show(getParentFragmentManager(), "app_tutorial_dialog");
    }

    private void callNotifyMe(long id) {
        // Shows the shared spinner while the request runs; both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest jsRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressBar.setVisibility(View.GONE);
                        Log.w("response", response);
                        onCheckNotifySuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onCheckNotifyFail(error);
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("product_id", String.valueOf(id));
                map.put("profile_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                map.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                // The source is fixed to "favourites_notifyMe" on this screen, whatever source it
                // was opened with.
                map.put("source", "favourites_notifyMe");
                return map;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsRequest);
    }

    /**
     * Shows the server's message as a toast; a body without "message" shows nothing.
     */
    private void onCheckNotifySuccess(String response) {
        try {
            JSONObject jsonObj = new JSONObject(response);
            String message = jsonObj.getString("message");
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();

    }

    /**
     * Confirmation dialog for notify-me; only the positive button sends the request.
     */
    private void showNotifyMeDialog(String message, long productId) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(titleTextView -> titleTextView.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), v -> callNotifyMe(productId))
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * EventBus delivers on the main thread, so the adapter calls below may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        Log.e("ProductDetailsEvent", "Received event: " + event.getEventType());
        if (event.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            // The create-order tab change flag is consumed once: it is cleared before the
            // adapter's pending fast order is started with null.
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (homeShopProductAdapter != null) {
                    homeShopProductAdapter.createFastOrder(null);
                }
            }
        } else if (event.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            // Refreshes the related cards when product data changes elsewhere in the app.
            if (homeShopProductAdapter != null) {
                homeShopProductAdapter.notifyDataSetChanged();
            }
        } else if (event.getEventType().equals(MessageEvent.TOMORROW_ORDER_INCREMENT) ||
                event.getEventType().equals(MessageEvent.TOMORROW_ORDER_DECREMENT)) {
            // Tomorrow order count changes are only logged here; the related list is not
            // refreshed.
            Log.d("ProductDetailsEvent", "Order quantity changed for product");
        }
    }
}
