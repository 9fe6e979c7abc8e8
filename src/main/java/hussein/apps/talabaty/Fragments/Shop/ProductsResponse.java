package hussein.apps.talabaty.Fragments.Shop;

import java.io.Serializable;

/**
 * A products list of the shop (a category's or a search's) as the server sends it; its id is the
 * category id the list's product cards order from.
 */
public class ProductsResponse implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
