package hussein.apps.talabaty.ModelApi.orders;

import java.io.Serializable;

/**
 * One of a product's "tomorrow_orders": the user's order of it for tomorrow. Serializable, as it
 * travels inside Product.
 */
public class Order implements Serializable {
    private long id;
    private double qty;
    private int repeated;

    public long getId() {
        return id;
    }

    public double getQty() {
        return qty;
    }

    public boolean isRepeated() {
        return repeated == 1;
    }
}
