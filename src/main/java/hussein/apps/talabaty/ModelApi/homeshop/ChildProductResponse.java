package hussein.apps.talabaty.ModelApi.homeshop;

import java.io.Serializable;

/**
 * A category's "child_products" block. Serializable, as it travels inside Category.
 */
public class ChildProductResponse implements Serializable {
}
