/*
 * Read-only holder of the productDetails answer. With no setters, its private fields can be filled
 * only by reflection, as in JSON parsing.
 */
package hussein.apps.talabaty.ModelApi;

import hussein.apps.talabaty.realm.Product;

/**
 * Answer of productDetails: {status, message, product}.
 */
public class ProductDetailsResponse {
    private boolean status;
    private String message;
    private Product product;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }
}
