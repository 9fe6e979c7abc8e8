/*
 * Holds the backend base address and the endpoint paths that requests append to it. BASE_URL is
 * mutable, and the paths are constants.
 */
package hussein.apps.talabaty.Utils;

/**
 * Volley endpoints: BASE_URL (LoginActivity sets it again when the login screen opens) plus a path.
 */
public class URls {
    /**
     * Not final, so it can be reassigned at runtime. A URL string built before a reassignment
     * keeps the old base. The trailing slash lets each path follow it directly.
     */
    public static String BASE_URL = "https://shop-backend.example/api/V2/";

    /**
     * Each path is relative and has no leading slash, so BASE_URL plus LOGIN_URL ends in
     * "V2/login". The paths carry no query parameters.
     */
    public static final String LOGIN_URL = "login";
    public static final String LOGOUT_URL = "logout";
    public static final String FORGET_PASSWORD_URL = "forgetPassword";
    public static final String CHANGE_PASSWORD_URL = "changePassword";
    public static final String DELETE_ACCOUNT = "deleteAccount";
    public static final String CAMPAIGN_TRACKING = "campaignTracking";
    public static final String USER_LOG = "userLog";
    public static final String APP_ERROR_LOG = "appErrorLog";
    public static final String UPDATE_USER_LANGUAGE = "updateUserLanguage";
    public static final String MARK_NOTIFICATIONS_AS_VIEWED = "markNotificationsAsViewed";
    public static final String USER_STATUS = "userStatus";
    public static final String GET_PROFILES_URL = "getProfiles";
    public static final String ADD_PROFILE_URL = "addProfile";
    public static final String UPDATE_PROFILE_DETAILS_URL = "updateProfileDetails";
    public static final String SWITCH_PROFILE_URL = "switchProfile";
    public static final String DELETE_PROFILE_URL = "deleteProfile";
    public static final String RESTORE_PROFILE_URL = "restoreProfile";
    public static final String WALLET_URL = "wallet";
    public static final String CREATE_PAYMENT_SESSION = "createPaymentSession";
    public static final String PRODUCT_DETAILS = "productDetails";
    public static final String CREATEUSERFAVORITES = "createUserFavorites";
    public static final String CHECK_PRODUCT_IN_USER_ORDERS = "checkProductInUserOrders";
    public static final String NOTIFY_ME = "notifyMe";
    public static final String GET_PRODUCT_BY_BARCODE = "getProductByBarcode";
    public static final String GET_TOMORROW_ORDERS = "getTomorrowOrders";
    public static final String CREATE_UPDATE_FAST_ORDER = "createUpdateFastOrder";
    public static final String UPDATE_SCHEDULE = "updateSchedule";
    public static final String DELETE_ORDER = "deleteOrder";
}
