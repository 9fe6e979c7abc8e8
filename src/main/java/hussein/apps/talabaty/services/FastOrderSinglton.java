/*
 * Keeps tomorrow's orders per product and the wallet figures in one process-wide instance. A tap
 * changes a quantity locally, and spend moves its cost into REMAINING_BALANCE and the total at
 * once. An adapter then sends the change, and every path ends in send. On success send records the
 * server's order id and the new baseline quantity; on failure failed rolls back to that baseline.
 * Each answer triggers a reload whose result replaces every product's orders except busy ones.
 */
package hussein.apps.talabaty.services;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's orders for tomorrow as the fast-order "+" and "−" change them, shared by every product
 * list, with the wallet balance they draw on. A product's quantity moves by its unit: the first "+"
 * gives the unit's min, each next one adds its step (inc), up to its max and the stock; "−" below
 * min gives 0. Changes are sent by the adapters (createUpdate / updateSchedule / delete).
 */
public class FastOrderSinglton {
    /** Quiet time after the last tap before a change is sent (ms). */
    public static long CREATE_ORDER_AFTER = 1500;
    /**
     * Title of the dialog shown when a send answer reports failure.
     */
    public static String ERROR_TITLE = "";
    /** Wallet balance, and what is left of it after tomorrow's orders. */
    public static double BALANCE = 0, REMAINING_BALANCE = 0;

    private static FastOrderSinglton instance;

    /** Total price of tomorrow's orders. */
    public double tomorrowOrdersTotalPriceForAll = 0;
    /** The product whose change waits to be sent, -1 when none. */
    public long productToBeCreated = -1;
    /**
     * Product id to its orders for tomorrow; getProductTotalQuantity sums the whole list while
     * getProductOrder takes only the first.
     */
    private final HashMap<Long, List<TomorrowOrder>> productOrders = new HashMap<>();

    public static synchronized FastOrderSinglton getInstance() {
        if (instance == null) instance = new FastOrderSinglton();
        return instance;
    }

    public HashMap<Long, List<TomorrowOrder>> getProductOrders() {
        // The live map, not a copy: changes made through it are seen by every caller.
        return productOrders;
    }

    public boolean isProductExistsInTomorrowOrders(long productId) {
        List<TomorrowOrder> l = productOrders.get(productId);
        // An empty list counts as no order, which is what a successful delete leaves behind.
        return l != null && !l.isEmpty();
    }

    public boolean getIsLoading(long productId) {
        List<TomorrowOrder> l = productOrders.get(productId);
        // Any order with its loading flag set makes the product busy, which shields it from
        // refreshes.
        if (l != null) for (TomorrowOrder o : l) if (o.isLoading()) return true;
        return false;
    }

    /** The product's quantity for tomorrow; -1 for a product without a unit (not orderable). */
    public double getProductTotalQuantity(long productId, Product product) {
        if (product.getUnit() == null) return -1;
        double total = 0;
        List<TomorrowOrder> l = productOrders.get(productId);
        // With a unit but no orders the total is 0; several orders add up, e.g. 2 and 1.5 give
        // 3.5.
        if (l != null) for (TomorrowOrder o : l) total += o.getQty();
        return total;
    }

    public TomorrowOrder getProductOrder(Product product) {
        // The product must already have a non-empty list, checked with
        // isProductExistsInTomorrowOrders; otherwise this throws.
        return productOrders.get(product.getId()).get(0);
    }

    /** A new order of the product (none on the server yet, quantity 0). */
    public TomorrowOrder getProductOrderDetails(Product product) {
        // Order id 0, not repeated; the unit price comes from price, so 0 when the unit has none.
        return new TomorrowOrder(product, 0, 0, false, price(product));
    }

    /** -1 while one more step stays within the unit's max and the stock, else that limit. */
    public double isQuantityLimitReachedMax(TomorrowOrder order, double availableQty) {
        Unit unit = order.getProduct().getUnit();
        // A null or non-positive max means no unit limit; a positive stock lowers it, so max 5
        // with stock 3 gives 3.
        double limit = unit.getMax() != null && unit.getMax() > 0 ? unit.getMax() : Double.MAX_VALUE;
        if (availableQty > 0) limit = Math.min(limit, availableQty);
        // With limit 3 and step 0.5: at 2.5 the next 3.0 fits, so -1; at 3 the next 3.5 exceeds
        // it, so 3. The 1e-9 margin stops rounding noise from blocking an exact fit.
        return next(order.getQty(), unit) > limit + 1e-9 ? limit : -1;
    }

    /** One step up when the remaining balance covers it (true), else nothing changes (false). */
    public boolean increaseProductOrderQuantityAndGet(TomorrowOrder order, long productId, Product product) {
        double next = next(order.getQty(), product.getUnit());
        // Example: min 2, step 0.5, price 10; from 0 the next is 2 at cost 20, from 2 it is 2.5 at
        // cost 5.
        double cost = (next - order.getQty()) * order.getUnitPrice();
        // With 15 remaining, a cost of 20 is refused and the quantity stays; an exact match is
        // allowed.
        if (cost > REMAINING_BALANCE + 1e-9) return false;
        order.setQty(next);
        spend(cost);
        return true;
    }

    public void decreaseProductOrderQuantity(TomorrowOrder order, long productId, Product product) {
        if (order.getQty() <= 0) return;
        Unit unit = product.getUnit();
        double next = round(order.getQty() - step(unit));
        // Falling under min clears the order: with min 2 and step 0.5, 2.5 goes to 2.0 but 2.0
        // goes to 0.
        if (next < min(unit) - 1e-9) next = 0;
        // Cost is computed before setQty from the old quantity; 2.0 to 0 at price 10 spends -20,
        // returning 20.
        spend((next - order.getQty()) * order.getUnitPrice());
        order.setQty(next);
    }

    private void spend(double cost) {
        // Both figures move by the same cost in opposite ways, so here their sum stays as
        // onTomorrowOrders set it, up to rounding.
        REMAINING_BALANCE = round(REMAINING_BALANCE - cost);
        tomorrowOrdersTotalPriceForAll = round(tomorrowOrdersTotalPriceForAll + cost);
    }

    private static double next(double qty, Unit unit) {
        return qty <= 0 ? min(unit) : round(qty + step(unit));
    }

    private static double min(Unit unit) {
        return unit.getMin() != null && unit.getMin() > 0 ? unit.getMin() : 1;
    }

    private static double step(Unit unit) {
        // A unit without a positive inc steps by its min, e.g. min 2 gives 0, 2, 4.
        return unit.getInc() > 0 ? unit.getInc() : min(unit);
    }

    private static double round(double v) {
        // Rounds to three decimals so repeated steps don't pile up error: 0.1 + 0.2 becomes 0.3.
        return Math.round(v * 1000) / 1000.0;
    }

    private static double price(Product product) {
        return product.getUnit() != null && product.getUnit().getPrice() != null ? product.getUnit().getPrice() : 0;
    }

    /** Takes the orders the product lists carry (tomorrow_orders), except for products being changed. */
    public void getUserTomorrowOrdersFromResponse(List<Product> products) {
        for (Product p : products) {
            // A null list leaves the product's entry as it is; busy products are skipped so a
            // change in flight is not overwritten.
            if (p.getTomorrow_orders() == null || busy(p.getId())) continue;
            List<TomorrowOrder> l = new ArrayList<>();
            for (Order o : p.getTomorrow_orders())
                l.add(new TomorrowOrder(p, o.getId(), o.getQty(), o.isRepeated(), price(p)));
            if (l.isEmpty()) productOrders.remove(p.getId());
            else productOrders.put(p.getId(), l);
        }
    }

    private boolean busy(long productId) {
        // Busy means it is productToBeCreated or has an order with its loading flag set.
        return productId == productToBeCreated || getIsLoading(productId);
    }

    /** Reads tomorrow's orders and the balance; the lists showing products are told to rebind. */
    public Request<String> getTomorrowOrdersConnection() {
        // No parameters are added here, and the error listener does nothing, so a failed call
        // leaves all state as it was.
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.GET_TOMORROW_ORDERS,
                response -> {
                    try {
                        // A JSONException is only printed; once it comes after the balance lines,
                        // those are replaced while the map is not.
                        onTomorrowOrders(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
        });
        VolleySingleton.getInstance(GaldaLorApp.getInstance()).addToRequestQueue(request);
        return request;
    }

    void onTomorrowOrders(JSONObject json) throws JSONException {
        if (!json.optBoolean("status")) return;
        JSONObject data = json.getJSONObject("data");
        BALANCE = data.optDouble("balance", 0);
        tomorrowOrdersTotalPriceForAll = data.optDouble("pending_orders_value", 0);
        // Example: balance 100 and pending 35.5 leave 64.5.
        REMAINING_BALANCE = round(BALANCE - tomorrowOrdersTotalPriceForAll);
        JSONArray orders = data.optJSONArray("tomorrow_orders");
        HashMap<Long, List<TomorrowOrder>> fresh = new HashMap<>();
        for (int i = 0; orders != null && i < orders.length(); i++) {
            JSONObject o = orders.getJSONObject(i);
            long productId = o.getLong("product_id");
            if (busy(productId)) continue;
            // Looked up before the map is cleared below, so a known product object with its full
            // unit is reused.
            Product product = known(productId);
            if (product == null) {
                // An unknown product gets a bare object holding only its id and a unit with id and
                // price; lacking min and inc, it then moves in steps of 1.
                product = new Product();
                product.setId(productId);
                Unit unit = new Unit();
                unit.setId(o.optLong("unit_id"));
                unit.setPrice(o.optDouble("unit_price", 0));
                product.setUnit(unit);
            }
            List<TomorrowOrder> l = fresh.get(productId);
            if (l == null) fresh.put(productId, l = new ArrayList<>());
            // A missing product_id, order_id or qty throws JSONException; unit_price defaults to
            // 0.
            l.add(new TomorrowOrder(product, o.getLong("order_id"), o.getDouble("qty"), o.optBoolean("is_repeated"), o.optDouble("unit_price", 0)));
        }
        // Non-busy entries go first, then the fresh ones are added; fresh holds no busy product,
        // so busy lists survive.
        for (Iterator<Map.Entry<Long, List<TomorrowOrder>>> it = productOrders.entrySet().iterator(); it.hasNext(); )
            if (!busy(it.next().getKey())) it.remove();
        productOrders.putAll(fresh);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_PRODUCTS_DATA));
    }

    private Product known(long productId) {
        List<TomorrowOrder> l = productOrders.get(productId);
        return l == null || l.isEmpty() ? null : l.get(0).getProduct();
    }

    /** Creates tomorrow's order of the product or sets its quantity. */
    public void createUpdateOrderConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        Product product = order.getProduct();
        params.put("product_id", String.valueOf(product.getId()));
        // 0 for an order from getProductOrderDetails that the server has not created yet.
        params.put("order_id", String.valueOf(order.getOrderid()));
        params.put("qty", String.valueOf(order.getQty()));
        if (product.getUnit() != null && product.getUnit().getId() != null)
            params.put("unit_id", String.valueOf(product.getUnit().getId()));
        params.put("date", getFormattedTomorrowDate());
        params.put("source", source);
        if (order.getOrderCategorySourceId() != null) params.put("category_id", order.getOrderCategorySourceId());
        if (order.getOrderCategorySourceType() != null) params.put("category_type", order.getOrderCategorySourceType());
        send(activity, adapter, order, URls.CREATE_UPDATE_FAST_ORDER, params);
    }

    /** Changes tomorrow's quantity of a repeated (scheduled) order, for that day only. */
    public void updateScheduleConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order.getOrderid()));
        params.put("qty", String.valueOf(order.getQty()));
        params.put("date", getFormattedTomorrowDate());
        params.put("source", source);
        send(activity, adapter, order, URls.UPDATE_SCHEDULE, params);
    }

    public void deleteOrderConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order.getOrderid()));
        params.put("source", source);
        send(activity, adapter, order, URls.DELETE_ORDER, params);
    }

    private void send(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String path, Map<String, String> params) {
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + path,
                response -> {
                    JSONObject json;
                    try {
                        // A body that isn't JSON becomes an empty object, so it takes the failure
                        // branch.
                        json = new JSONObject(response);
                    } catch (JSONException e) {
                        json = new JSONObject();
                    }
                    if (json.optBoolean("status")) {
                        if (path.equals(URls.DELETE_ORDER)) {
                            List<TomorrowOrder> l = productOrders.get(order.getProduct().getId());
                            // The emptied list stays in the map; isProductExistsInTomorrowOrders
                            // then reports no order.
                            if (l != null) l.remove(order);
                        } else {
                            // Keeps the current id when the answer has none; the sent quantity
                            // becomes the baseline failed returns to.
                            order.setOrderid(json.optLong("order_id", order.getOrderid()));
                            order.setOldQuantity(order.getQty());
                        }
                        order.setLoading(false);
                    } else {
                        failed(order);
                        if (!activity.isFinishing())
                            Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, json.optString("message"));
                    }
                    // Both outcomes rebind the list and reload, so the map and balance follow the
                    // server.
                    adapter.notifyDataSetChanged();
                    getTomorrowOrdersConnection();
                }, error -> {
            // Network or server error: roll back and tell the user, with no reload.
            failed(order);
            adapter.notifyDataSetChanged();
            Toast.makeText(activity, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /** The change did not go through: back to the quantity the server holds. */
    private void failed(TomorrowOrder order) {
        // Example: baseline 2, tapped up to 3 at price 10; the cost -10 gives 10 back to
        // REMAINING_BALANCE and takes it off the total.
        spend((order.getOldQuantity() - order.getQty()) * order.getUnitPrice());
        order.setQty(order.getOldQuantity());
        order.setLoading(false);
    }

    private static String getFormattedTomorrowDate() {
        return day(1);
    }

    public String getFormattedAfterTomorrowDate() {
        return day(2);
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        // The English locale keeps ASCII digits whatever the default locale; add carries across
        // month and year ends.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
    }
}
