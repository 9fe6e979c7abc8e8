package hussein.apps.talabaty.ModelApi;

import hussein.apps.talabaty.realm.Product;

/**
 * Answer of getProductByBarcode: {status, message, product}; HTTP 203 when no product matches.
 */
public class BarCodeResponse {
    private boolean status;
    private String message;
    private Product product;

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }
}
