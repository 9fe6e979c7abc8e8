/*
 * Declares the user's session and app settings as annotated methods, which the Favor library backs
 * with SharedPreferences: each getter reads a stored value and each setter writes one. Where
 * @Default is present, its string is converted to the getter's return type when nothing has been
 * stored yet. A getter without @Default falls back to the library's own default.
 */
package hussein.apps.talabaty.Model;

import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

public interface Session {

    @Favor
    long getId();

    /**
     * Defaults to an empty string rather than null, so callers can test the email's length without
     * a null check.
     */
    @Default("")
    @Favor
    String getEmail();

    @Favor
    String getProfileImage();

    @Favor
    String getProfileFirstName();

    @Default("0")
    @Favor
    long getAddressId();

    @Default("0")
    @Favor
    int getIsCovered();

    @Favor
    String getFirstName();

    @Favor
    String getLastName();

    @Default("false")
    @Favor
    boolean getIsTestAccount();

    @Favor
    String getMobile();

    @Favor
    String getPassword();

    /**
     * "en" matches one of the two languages that ScheduledProduct's localized getters handle, so
     * an unset language gives English names.
     */
    @Default("en")
    @Favor
    String getLanguage();

    @Favor
    String getAdjustAdvertisingID();

    @Default("")
    @Favor
    String getSubscriptionMessage();

    @Default("")
    @Favor
    String getSubscriptionOkButtonText();

    @Favor
    String getSubscriptionCancelButtonText();

    /**
     * Stored and returned as a String, so callers compare it with "false" or "true" as text rather
     * than as a boolean.
     */
    @Default("false")
    @Favor
    String isSubscriptionExpired();

    /**
     * Also a String, with default "0". It is written by the is_nthReport(String) overload below.
     */
    @Default("0")
    @Favor
    String is_nthReport();

    @Default("")
    @Favor
    String getCampaignId();

    @Default("false")
    @Favor
    boolean getIsShowCallRatingDialog();

    @Default("false")
    @Favor
    boolean getIsShowRatingDialog();

    @Favor
    boolean getIsCreateOrderChangeTab();

    @Default("false")
    @Favor
    boolean getIsAppointmentReserved();

    @Default("0")
    @Favor
    int getNotificationsCount();

    /**
     * Same name as the String getter above but takes a value, so this overload writes the flag as
     * text.
     */
    @Favor
    void isSubscriptionExpired(String subscriptionExpired);

    @Favor
    void is_nthReport(String isNthReport);

    @Favor
    void setLanguage(String language);

    @Favor
    void setId(long id);

    @Favor
    void setEmail(String email);

    @Favor
    void setProfileFirstName(String firstName);

    @Favor
    void setProfileImage(String image);

    @Favor
    void setFirstName(String first);

    @Favor
    void setLastName(String last);

    @Favor
    void setPassword(String password);

    @Favor
    void setMobile(String mobile);

    /**
     * Written here under setNewNotification and read back through isNewNotification() further
     * down.
     */
    @Favor
    void setNewNotification(boolean isNewNotification);

    @Favor
    void setAdjustAdvertisingID(String adID);

    @Favor
    void setSubscriptionMessage(String message);

    @Favor
    void setSubscriptionOkButtonText(String okButton);

    @Favor
    void setSubscriptionCancelButtonText(String cancelButton);

    @Favor
    void setCampaignId(String campaignId);

    @Favor
    void setAddressId(long addressId);

    @Favor
    void setIsCovered(int isCovered);

    @Favor
    void setIsTestAccount(boolean isTestAccount);

    @Favor
    void setIsShowCallRatingDialog(boolean isShowCallRatingDialog);

    @Favor
    void setIsShowRatingDialog(boolean isShowRatingDialog);

    @Favor
    void setIsCreateOrderChangeTab(boolean isCreateOrderChangeTab);

    @Favor
    void setIsCreateOrderInBackground(boolean isCreateOrderInBackground);

    @Favor
    boolean getIsCreateOrderInBackground();

    @Favor
    void setIsAppointmentReserved(boolean isAppointmentReserved);

    @Favor
    boolean isNewNotification();

    /**
     * Pairs with getNotificationsCount, which returns 0 until a count has been stored.
     */
    @Favor
    void setNotificationsCount(int count);
}
