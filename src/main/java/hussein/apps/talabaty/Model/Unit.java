package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * The unit of a scheduled product (its names and price are kept on ScheduledProduct itself).
 */
public class Unit implements Serializable {
}
