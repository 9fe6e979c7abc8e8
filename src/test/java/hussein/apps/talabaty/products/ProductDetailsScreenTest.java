/*
 * Drives the product details screen inside HomeActivity on Robolectric against a local
 * BackendServer, signed in as user 2 with address 2, English and a wallet balance of 300. The
 * constructor starts one server per test instance; signIn clears process-wide state (the Volley
 * queue, the fast-order singleton and the favourites map), points backend.url at the server and
 * builds the activity, and stop shuts the server. open navigates to a product and waits for its
 * name, order clicks the order button after advancing the clock, and await and dialogString poll
 * the main looper and the latest dialog. Network faults come from clearing the connectivity state
 * or pointing backend.url at an unreachable port, after which the tests check the message shown
 * and that nothing changed.
 */
package hussein.apps.talabaty.products;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product details as Home opens it: the product shown, related products, favourite, and the order check's 200-203 answers. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsScreenTest {
    private final BackendServer server;
    private HomeActivity activity;
    private NavController nav;

    public ProductDetailsScreenTest() throws Exception {
        // JUnit builds a new instance for each test, so each test gets its own server and tables.
        server = new BackendServer().start(0);
    }

    @Before
    public void signIn() throws Exception {
        // The Volley queue and the fast-order state are process-wide; each test starts afresh.
        java.lang.reflect.Field queue = hussein.apps.talabaty.Utils.volley.VolleySingleton.class.getDeclaredField("instance");
        queue.setAccessible(true);
        // Nulling the static instance makes the app build a new request queue on first use.
        queue.set(null, null);
        hussein.apps.talabaty.services.FastOrderSinglton.getInstance().getProductOrders().clear();
        // The fast-order list is cleared and productToBeCreated reset to -1, so a fast order from
        // one test does not carry into the next.
        hussein.apps.talabaty.services.FastOrderSinglton.getInstance().productToBeCreated = -1;
        System.setProperty("backend.url", server.url());
        GaldaLorApp app = GaldaLorApp.getInstance();
        app.preferencesUtils.setAuthToken(server.newToken(server.find("users", "id", 2)));
        app.preferencesUtils.setProfileId(2);
        // Address 2 counts as active; tests that need no active address set 0 or change the
        // server's address row.
        app.preferencesUtils.setAddressId(2);
        app.preferencesUtils.setLanguage("en");
        // FAVS_HASHMAP is static and keyed by product id; once cleared, a missing key means the
        // toggle never took effect.
        GaldaLorApp.FAVS_HASHMAP.clear();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_container);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("backend.url");
    }

    private static void await(BooleanSupplier done) {
        // Robolectric's clock stands still, so the wait is counted in rounds (about 10 s).
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier callers declare no checked exceptions, so an interrupt is
                // wrapped as an AssertionError.
                throw new AssertionError(e);
            }
        }
    }

    private View open(long productId) {
        Bundle args = new Bundle();
        args.putLong("product_id", productId);
        args.putString("source", "shop");
        // The id and source are passed as the global action's arguments, as a click from the shop
        // would pass them.
        nav.navigate(R.id.action_global_productDetailsFragment, args);
        // Idling runs the navigation transaction, so the new fragment's view exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        TextView name = view.findViewById(R.id.productNameTextView);
        // The name is empty until the details call answers, so the wait marks when the product is
        // loaded.
        await(() -> name.getText().length() > 0);
        return view;
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }


    /** The latest dialog's text in the view, "" while another (the progress) is on top. */
    private static String dialogString(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // d is null before any dialog and t is null when the latest dialog lacks that view, as
        // with the progress dialog; both give "".
        TextView t = d == null ? null : d.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    private void order(View view) {
        // The looper clock moves 2 s first, so timed work already posted on the main thread has
        // run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.findViewById(R.id.orderButton).performClick();
    }

    @Test
    public void showsTheProductWithItsRelatedProducts() {
        View view = open(101);
        assertEquals("Fresh Milk", text(view, R.id.productNameTextView));
        assertEquals("حليب طازج", text(view, R.id.productArabicNameTextView));
        assertEquals("Save 5", text(view, R.id.offerLabelTextView));
        RecyclerView prices = view.findViewById(R.id.productPricesRecyclerView);
        // Product 101 shows two price rows.
        assertEquals(2, prices.getAdapter().getItemCount());
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        // Related products load in a separate call, so their adapter is waited for on its own.
        await(() -> related.getAdapter() != null);
        assertEquals(View.VISIBLE, view.findViewById(R.id.relatedProductsLayout).getVisibility());
        assertEquals(2, related.getAdapter().getItemCount());
        // Left, its related cards no longer follow the app's stops.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen must remove exactly one observer from the process lifecycle.
        assertEquals(observers - 1, process.getObserverCount());
    }

    @Test
    public void fastOrderOnARelatedCardPlusOrdersTheMinimumMinusTakesItBackARefusalIsUndone() {
        View view = open(101);
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        // Waiting for 300 first makes sure the balance has loaded, so the later drop is the
        // order's cost alone.
        await(() -> related.getAdapter() != null && related.getChildCount() > 0
                && hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE == 300);
        // Yoghurt: min 2, step 2, 6 a cup.
        related.getChildAt(0).findViewById(R.id.plusTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> !server.where("orders", "product_id", 102).isEmpty()
                && hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE != 300);
        // The first plus orders the minimum 2 cups; 2 × 6 = 12, leaving 300 − 12 = 288.
        assertEquals(2, server.where("orders", "product_id", 102).get(0).get("qty").getAsDouble(), 0);
        assertEquals(288, hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE, 1e-9);
        // Minus below the minimum takes the order back.
        related.getChildAt(0).findViewById(R.id.minusTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> server.where("orders", "product_id", 102).isEmpty()
                && hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE == 300);
        assertEquals(300, hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE, 1e-9);
        // Stock gone meanwhile: the server refuses and the card's quantity and the balance go back.
        server.find("products", "id", 102).addProperty("available_qty", 1);
        related.getChildAt(0).findViewById(R.id.plusTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> dialogString(R.id.ld_message).equals("This quantity can't be ordered."));
        assertEquals(300, hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE, 1e-9);
    }

    @Test
    public void plusNeedsAnActiveAddressAndStopsAtTheMaximum() {
        View view = open(101);
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        await(() -> related.getAdapter() != null && related.getChildCount() > 0);
        View plus = related.getChildAt(0).findViewById(R.id.plusTextView);
        // Address id 0 counts as no active address; plus shows the inactive-account message right
        // away, with no wait for the server.
        GaldaLorApp.getInstance().preferencesUtils.setAddressId(0);
        plus.performClick();
        assertEquals(activity.getString(R.string.un_active_account_message), dialogString(R.id.ld_message));
        ShadowDialog.getLatestDialog().dismiss();
        GaldaLorApp.getInstance().preferencesUtils.setAddressId(2);
        // Yoghurt: up to 10 cups, 2 at a time.
        for (int i = 0; i < 6; i++) plus.performClick();
        // The clicks order 2, 4, 6, 8 and 10; the sixth would reach 12, above the maximum of 10,
        // so the limit message shows.
        assertEquals("You can't order more than 10 Cup of this product", dialogString(R.id.ld_message));
    }

    @Test
    public void plusBeyondTheBalanceOffersTheFastCharge() {
        // A balance of 10 is below the 12 a minimum yoghurt order costs, so plus opens the
        // fast-charge dialog instead of ordering.
        server.find("wallets", "user_id", 2).addProperty("balance", 10);
        View view = open(101);
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        await(() -> related.getAdapter() != null && related.getChildCount() > 0
                && hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE == 10);
        related.getChildAt(0).findViewById(R.id.plusTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fast-charge dialog is found under the tag app_tutorial_dialog in the details
        // screen's parent manager.
        assertEquals(true, current().getParentFragmentManager().findFragmentByTag("app_tutorial_dialog")
                instanceof hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even after 2 s more, no order row for 102 was made.
        assertEquals(0, server.where("orders", "product_id", 102).size());
    }

    @Test
    public void aRelatedCardOpensItsProductWhoseRelatedListTellsANetworkError() {
        View view = open(101);
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        await(() -> related.getAdapter() != null && related.getChildCount() > 0);
        // The backend is made unreachable before the click, so the related product opens and shows
        // its name while its own related list fails with the network-error toast.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        related.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Yoghurt", text(current().requireView(), R.id.productNameTextView));
        await(() -> activity.getString(R.string.title_network_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedCallsAreTold() {
        // An unknown product: the details call answers status false.
        Bundle args = new Bundle();
        // Product 999 is not in the server's products, so the details call answers status false
        // and the error toast shows.
        args.putLong("product_id", 999);
        args.putString("source", "shop");
        nav.navigate(R.id.action_global_productDetailsFragment, args);
        await(() -> activity.getString(R.string.error_has_been_occurred).equals(ShadowToast.getTextOfLatestToast()));
        // With no product loaded, order waits for it and share sends the opened id.
        View unknown = current().requireView();
        order(unknown);
        shadowOf(Looper.getMainLooper()).idle();
        unknown.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser, and the shared intent travels inside it as EXTRA_INTENT.
        android.content.Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("Hello, check out this item on GaldaLor: https://shop.example/product/999", send.getStringExtra(android.content.Intent.EXTRA_TEXT));

        View view = open(101);
        // No network: the order check is not sent.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        order(view);
        await(() -> dialogString(R.id.ld_message).equals(activity.getString(R.string.no_internet_connection)));
        ShadowDialog.getLatestDialog().dismiss();
        // A connected Wi-Fi network is put back, so later failures come only from the unreachable
        // backend URL.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        // childCount > 1 is needed because the second card's notify me button is used below, and
        // 300 confirms the balance has loaded.
        await(() -> related.getAdapter() != null && related.getChildCount() > 1
                && hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE == 300);
        // The backend unreachable: the order check and the favourite toggle tell it.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        order(view);
        await(() -> activity.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        // The clock moves 2 s so the order attempt's pending work has run before the favourite
        // toggle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.findViewById(R.id.linToggle).performClick();
        await(() -> dialogString(R.id.ld_title).equals(activity.getString(R.string.title_network_error)));
        // The failed toggle leaves no entry for 101 in the favourites map.
        assertEquals(null, GaldaLorApp.FAVS_HASHMAP.get(101L));
        // So do the related cards' notify me, favourite toggle and fast order (undone).
        ShadowToast.reset();
        // ShadowToast was reset just above, so the wait needs a toast raised by this click, not
        // the earlier one with the same text.
        related.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnNotifyMe).performClick();
        await(() -> activity.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        // Keeping the latest dialog lets the wait tell a new error dialog from the earlier one
        // with the same title.
        Dialog before = ShadowDialog.getLatestDialog();
        related.getChildAt(0).findViewById(R.id.linToggle).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && dialogString(R.id.ld_title).equals(activity.getString(R.string.title_network_error)));
        assertEquals(null, GaldaLorApp.FAVS_HASHMAP.get(102L));
        ShadowToast.reset();
        related.getChildAt(0).findViewById(R.id.plusTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> activity.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        // The failed fast order is undone, so the balance is still 300.
        assertEquals(300, hussein.apps.talabaty.services.FastOrderSinglton.REMAINING_BALANCE, 1e-9);
    }

    @Test
    public void shareSendsTheProductsLinkAndZoomShowsItsPicturesFullScreen() {
        View view = open(101);
        view.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through after a frame
        // The shared text carries the product's link ending in its id, 101.
        android.content.Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("Hello, check out this item on GaldaLor: https://shop.example/product/101",
                send.getStringExtra(android.content.Intent.EXTRA_TEXT));

        view.findViewById(R.id.zoomImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = current();
        // The full-screen images dialog is found by the tag "dialog"; product 101 has two
        // pictures, and close removes the dialog.
        androidx.fragment.app.DialogFragment images = (androidx.fragment.app.DialogFragment) details.getParentFragmentManager().findFragmentByTag("dialog");
        androidx.viewpager.widget.ViewPager pager = images.requireView().findViewById(R.id.fullScreenImagesPager);
        assertEquals(2, pager.getAdapter().getCount());
        images.requireView().findViewById(R.id.closeImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, details.getParentFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void favouriteTogglesOfTheProductAndARelatedCardAddAndRemove() {
        View view = open(101);
        view.findViewById(R.id.linToggle).performClick();
        // The map holds TRUE after adding and FALSE after removing, and the server's favourites
        // rows for user 2 follow each toggle.
        await(() -> Boolean.TRUE.equals(GaldaLorApp.FAVS_HASHMAP.get(101L)));
        assertEquals(1, server.where("favorites", "user_id", 2).size());
        view.findViewById(R.id.linToggle).performClick();
        await(() -> Boolean.FALSE.equals(GaldaLorApp.FAVS_HASHMAP.get(101L)));
        assertEquals(0, server.where("favorites", "user_id", 2).size());
        // A related card's toggle does the same for its product.
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        await(() -> related.getAdapter() != null && related.getChildCount() > 0);
        related.getChildAt(0).findViewById(R.id.linToggle).performClick();
        await(() -> Boolean.TRUE.equals(GaldaLorApp.FAVS_HASHMAP.get(102L)));
        // The related card's toggle adds the favourite for its own product, 102, not for the
        // product on screen.
        assertEquals(102, server.where("favorites", "user_id", 2).get(0).get("product_id").getAsInt());
        related.getChildAt(0).findViewById(R.id.linToggle).performClick();
        await(() -> Boolean.FALSE.equals(GaldaLorApp.FAVS_HASHMAP.get(102L)));
        assertEquals(0, server.where("favorites", "user_id", 2).size());
    }

    @Test
    public void orderCheckBranches() {
        // 200: on to order creation.
        View view = open(101);
        order(view);
        // With no order for tomorrow, the check answers 200 and the app moves on to order
        // creation.
        await(() -> nav.getCurrentDestination().getId() == R.id.createOrderFragment);

        // 201: already ordered for tomorrow.
        JsonObject o = new JsonObject();
        o.addProperty("user_id", 2);
        o.addProperty("product_id", 101);
        o.addProperty("qty", 1);
        o.addProperty("unit_price", 25);
        o.addProperty("date", LocalDate.now().plusDays(1).toString());
        // An order of product 101 dated tomorrow makes the check answer 201.
        server.insert("orders", o);
        view = open(101);
        order(view);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.viewOrderTextView) != null);
        assertEquals(activity.getString(R.string.already_ordered), dialogString(R.id.ld_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.viewOrderTextView).performClick();
        // View order switches the bottom navigation to the orders tab.
        assertEquals(R.id.orders, activity.bottomNavigationView.getSelectedItemId());

        // 203: sold out, similar products offered.
        View soldOut = open(103);
        // Product 103 is sold out, so the check answers 203; the positive button opens its
        // category, id "1", to offer similar products.
        order(soldOut);
        await(() -> dialogString(R.id.ld_message).startsWith("This product is not available"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ld_btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeShopCategoryProductFragment, nav.getCurrentDestination().getId());
        assertEquals("1", current().requireArguments().getString("categoryId"));

        // 202: no active address.
        server.find("addresses", "user_id", 2).addProperty("state", 0);
        // With the address row's state at 0, the check answers 202 and shows the inactive-account
        // message.
        order(open(103));
        await(() -> dialogString(R.id.ld_message).equals(activity.getString(R.string.un_active_account_message)));
    }

    @Test
    public void aProductLinkOpensTheProductToOrder() {
        // A link intent with type product and type_id 101 opens a new activity on the details
        // screen, so the nav controller is read again from it.
        android.content.Intent link = new android.content.Intent(activity, HomeActivity.class)
                .putExtra("type", "product").putExtra("type_id", "101");
        activity = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_container);
        View view = current().requireView();
        await(() -> text(view, R.id.productNameTextView).equals("Fresh Milk"));
        order(view);
        await(() -> nav.getCurrentDestination().getId() == R.id.createOrderFragment);
    }

    @Test
    public void soldOutRelatedCardNotifiesMeAndDescriptionShowsMoreAndLess() {
        View view = open(101);
        TextView description = view.findViewById(R.id.productDescriptionTextView);
        view.findViewById(R.id.showMoreTextView).performClick();
        // Show more lifts the line limit to Integer.MAX_VALUE and shows show less; show less sets
        // it back to 1.
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        assertEquals(View.VISIBLE, view.findViewById(R.id.showLessTextView).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through after a frame
        view.findViewById(R.id.showLessTextView).performClick();
        assertEquals(1, description.getMaxLines());
        assertEquals(View.VISIBLE, view.findViewById(R.id.showMoreTextView).getVisibility());

        // White Cheese (103) is sold out: its related card offers notify me instead of + and -.
        RecyclerView related = view.findViewById(R.id.relatedProductsRecyclerView);
        // The second card is White Cheese, product 103, which is sold out.
        await(() -> related.getAdapter() != null && related.getChildCount() > 1);
        // Tapping the sold-out card shows the unavailable message instead of opening the product.
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(activity.getString(R.string.unavailable_product_notify), dialogString(R.id.ld_message));
        ShadowDialog.getLatestDialog().dismiss();
        View notify = related.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnNotifyMe);
        assertEquals(View.VISIBLE, notify.getVisibility());
        notify.performClick();
        // Notify me creates a notify_requests row for product 103 and user 2, and a toast names
        // the product.
        await(() -> !server.where("notify_requests", "product_id", 103).isEmpty());
        assertEquals(2, server.where("notify_requests", "product_id", 103).get(0).get("user_id").getAsInt());
        await(() -> "We will notify you when White Cheese is available.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
