/*
 * Maps a user-status JSON object into four nested parts: subscription, announcement, fast-charge
 * settings and order motivation. Each part has a plain getter and setter. Gson fills the fields by
 * their SerializedName keys and leaves a field null when its key is missing, so callers must check
 * each part before use.
 */
package hussein.apps.talabaty.Model.userStatus;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;

public class UserStatusData {

    @SerializedName("subscription")
    private Subscription subscription;

    @SerializedName("announcement")
    private Announcement announcement;

    /**
     * The JSON key is snake_case while the accessors are named FastChargeSettings. The annotation,
     * not the field name, decides which key is read.
     */
    @SerializedName("fast_charge_settings")
    private FastChargeSettings fast_charge_settings;


    /**
     * Unlike the other keys, this one is camelCase, so the response must send exactly
     * orderMotivation for this field to be filled.
     */
    @SerializedName("orderMotivation")
    private OrderMotivation orderMotivation;

    public void setSubscription(Subscription subscription){
        this.subscription = subscription;
    }

    public Subscription getSubscription(){
        return subscription;
    }

    public void setAnnouncement(Announcement announcement){
        this.announcement = announcement;
    }

    public Announcement getAnnouncement(){
        return announcement;
    }


    public FastChargeSettings getFastChargeSettings() {
        return fast_charge_settings;
    }

    public void setFastChargeSettings(FastChargeSettings fast_charge_settings) {
        this.fast_charge_settings = fast_charge_settings;
    }

    public OrderMotivation getOrderMotivation() {
        return orderMotivation;
    }

    public void setOrderMotivation(OrderMotivation orderMotivation) {
        this.orderMotivation = orderMotivation;
    }

}
