/*
 * Serializable holder for one product picture: id, owning product id, image URL and sort order.
 * Only the image has accessors.
 */
package hussein.apps.talabaty.realm;

import java.io.Serializable;

/**
 * One picture of a product (JSON "pictures": [{"image": url}]).
 */
public class ProductImage implements Serializable {
    private long id;
    private long productId;
    private String image;
    private int sort;

    public ProductImage() {
    }

    /**
     * Sets all four fields; the no-argument constructor leaves them at defaults.
     */
    public ProductImage(long id, long productId, String image, int sort) {
        this.id = id;
        this.productId = productId;
        this.image = image;
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
