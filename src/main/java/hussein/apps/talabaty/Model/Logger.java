/*
 * Keeps a single process-wide user-action log in a StoredLog under the key user_log. getInstance
 * creates it lazily under the class lock. addUserLog appends an entry, and the read and clear
 * methods forward to the log. Every loyalty and charge-wallet helper builds its entry through log,
 * which fills tab, view, the current timestamp and action, plus one optional extra field.
 */
package hussein.apps.talabaty.Model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import hussein.apps.talabaty.Utils.Utils;

/**
 * The user-action log: entries {current_tab, current_view, timestamp, action, ...} collected until
 * the app sends them (UserLogJobIntentService) and clears them.
 */
public class Logger {

    private static Logger instance;
    private final StoredLog userLog = new StoredLog("user_log");

    public static synchronized Logger getInstance() {
        if (instance == null) instance = new Logger();
        return instance;
    }

    public void addUserLog(JSONObject entry) {
        userLog.add(entry);
    }

    public JSONArray getUserLog() {
        return userLog.get();
    }

    public String getStringUserLog() {
        return userLog.getString();
    }

    public void clearUserLog() {
        userLog.clear();
    }

    // Later / confirm taps on the charge-wallet dialog.
    public void saveChargeWalletDialogAction(String action, String currentView, String currentTab) {
        // The extra pair is fixed, so such entries read dialog: charge_wallet beside the caller's
        // tab, view and action.
        log(currentTab, currentView, action, "dialog", "charge_wallet");
    }

    public void logLoyaltyHistoryClicked() {
        log("loyalty", "points", "history_clicked", null, null);
    }

    public void logLoyaltyEarnClicked() {
        log("loyalty", "points", "earn_clicked", null, null);
    }

    public void logLoyaltyRedeemClicked() {
        log("loyalty", "points", "redeem_clicked", null, null);
    }

    public void logLoyaltyRedeemPoints(String awardTitle) {
        log("loyalty", "redemptions", "redeem_points", "award_title", awardTitle);
    }

    public void logLoyaltySelectRedemptionBenefitGroup(String group) {
        log("loyalty", "redemptions", "select_benefit_group", "benefit_group", group);
    }

    private void log(String tab, String view, String action, String extraKey, String extraValue) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("current_tab", tab);
            entry.put("current_view", view);
            entry.put("timestamp", Utils.getCurrentTimeStamp());
            entry.put("action", action);
            // A null key adds no extra field. With a key but a null value, JSONObject.put removes
            // the key, so logLoyaltyRedeemPoints(null) logs no award_title.
            if (extraKey != null) entry.put(extraKey, extraValue);
            addUserLog(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
