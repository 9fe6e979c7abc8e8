package hussein.apps.talabaty.Model;

/**
 * EventBus event between screens; the type says what happened, item carries its subject (e.g.
 * the Product whose tomorrow order changed).
 */
public class MessageEvent {

    public static final String CHANGE_TAB = "change_tab";
    public static final String UPDATE_PRODUCTS_DATA = "update_products_data";
    public static final String TOMORROW_ORDER_INCREMENT = "tomorrow_order_increment";
    public static final String TOMORROW_ORDER_DECREMENT = "tomorrow_order_decrement";

    private final String eventType;
    private Object item;

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
