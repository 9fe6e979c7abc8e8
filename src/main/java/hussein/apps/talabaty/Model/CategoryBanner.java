package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * A banner of a category or product list (JSON "banners"). Serializable, as it travels inside
 * Category and Product.
 */
public class CategoryBanner implements Serializable {
}
