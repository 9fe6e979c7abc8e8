package hussein.apps.talabaty.Utils;

/**
 * The "source" an order is sent with: the tab, plus the category shown when currentView.
 */
public class LoggerOrderSource {
    private static LoggerOrderSource instance;

    public static synchronized LoggerOrderSource getInstance() {
        if (instance == null) instance = new LoggerOrderSource();
        return instance;
    }

    // ("explore", "Dairy", true) gives "explore_Dairy"; ("explore", "Dairy", false) gives "explore".
    public String currentTab(String tab, String categoryName, boolean currentView) {
        return currentView && categoryName != null && !categoryName.isEmpty() ? tab + "_" + categoryName : tab;
    }
}
