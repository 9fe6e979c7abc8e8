package hussein.apps.talabaty.ModelApi.orders;

import java.io.Serializable;

/**
 * One of a product's "tomorrow_orders". Serializable, as it travels inside Product.
 */
public class Order implements Serializable {
}
