/*
 * Pairs a product with the quantity the user wants tomorrow and the quantity last known to the
 * server. The constructor sets both to the same qty, so they differ only after setQty changes the
 * wanted one, until setOldQuantity records a new server value. The order id, loading flag and
 * order-source fields are set by callers after construction.
 */
package hussein.apps.talabaty.Model;

import hussein.apps.talabaty.realm.Product;

/**
 * The user's order of one product for tomorrow as the fast-order buttons change it: qty is the
 * wanted quantity, oldQuantity the one the server holds (orderid 0: no order there yet).
 */
public class TomorrowOrder {
    private long orderid;
    private double qty;
    private double oldQuantity;
    private boolean isRepeated;
    /**
     * Only stored; isLoading returns whatever a caller last set, false at first.
     */
    private boolean loading;
    private double unitPrice;
    /**
     * Final: an instance stays tied to one product while its quantities move.
     */
    private final Product product;
    private String orderCategorySourceId;
    private String orderCategorySourceType;

    public TomorrowOrder(Product product, long orderid, double qty, boolean isRepeated, double unitPrice) {
        this.product = product;
        this.orderid = orderid;
        this.qty = qty;
        // Starting equal means no change is pending. For example, new TomorrowOrder(p, 12, 2,
        // false, 1.5) has qty 2 and oldQuantity 2 until setQty(3).
        this.oldQuantity = qty;
        this.isRepeated = isRepeated;
        this.unitPrice = unitPrice;
    }

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(double oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public boolean getIsRepeated() {
        return isRepeated;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public Product getProduct() {
        return product;
    }

    public String getOrderCategorySourceId() {
        return orderCategorySourceId;
    }

    public void setOrderCategorySourceId(String orderCategorySourceId) {
        this.orderCategorySourceId = orderCategorySourceId;
    }

    public String getOrderCategorySourceType() {
        return orderCategorySourceType;
    }

    public void setOrderCategorySourceType(String orderCategorySourceType) {
        this.orderCategorySourceType = orderCategorySourceType;
    }
}
