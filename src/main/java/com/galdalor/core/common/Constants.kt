/*
 * Declares shared top-level const values, mostly string identifiers plus the weekday numbers FRI
 * through THU. Because they are compile-time constants, each use is inlined as the literal, so
 * code compiled against an old value keeps it until rebuilt. Strings compare case-sensitively, so
 * a value such as "APP_TUTORIAL_SHOWN" differs from its lower-case form, and several names below
 * share one value.
 */
package com.galdalor.core.common

const val COUNTRY_CODE = "countryCode"
/**
 * These follow java.util.Calendar's DAY_OF_WEEK numbering, Sunday 1 through Saturday 7, so they
 * can be passed to Int.convertNumToDay or Calendar.set.
 */
const val FRI = 6
const val SAT = 7
const val SUN = 1
const val MON = 2
const val TUE = 3
const val WED = 4
const val THU = 5
const val FIRST_NAME = "firstname"
const val LAST_NAME = "lastname"
const val IS_NEW_NOTIFICATION = "isnewnotification"
const val NOTIFICATIONS_COUNT = "notificationscount"
const val IMAGE = "image"
/**
 * Same string as TOKEN, so in any map or store keyed by these strings the two names reach one
 * entry.
 */
const val USER_TOKEN = "token"
const val COME_FROM = "comeFrom"
const val USER_ORDERS_SOURCE = "userOrders"
const val CATEGORY_SOURCE = "category"
const val SEARCH_CATEGORY_SOURCE = "searchCategory"
const val OFFER_CATEGORY_SOURCE = "offerCategory"
const val FAVORITES_CATEGORY_SOURCE = "favoritesCategory"
const val WALLET_SOURCE = "wallet"
const val SIMILAR_PRODUCTS_SOURCE = "similarProducts"
const val DYNAMIC_MAY_LIKE_SOURCE = "dynamicMayLike"
const val OTHER_SOURCE = "other"
const val DEEPLINK_SOURCE = "deeplink"
const val CAN_SKIP_OTP = "can_skip_otp"
const val ADDRESS_ID = "addressid"
const val ADD_LOGIN_CREDENTIALS_SHOWN = "add_login_credentials_shown"

const val IS_SHOW_RATING_DIALOG = "isshowratingdialog"
const val IS_SHOW_CALL_RATING_DIALOG = "isshowcallratingdialog"
const val SUBSCRIPTION_OK_BUTTON_TEXT = "subscriptionokbuttontext"
const val SUBSCRIPTION_CANCEL_BUTTON_TEXT = "subscriptioncancelbuttontext"
const val SUBSCRIPTION_MESSAGE = "subscriptionmessage"
const val IS_SUBSCRIPTION_EXPIRED = "issubscriptionexpired"

const val COMPLETE_REGISTRATION = "complete_registration"
const val CHILD_CATEGORY_TYPE_OFFER = "offerProducts"

const val IS_EDIT_PROFILE = "is_edit_profile"

const val USER_LOG_ID = "userlogid"
const val COMPOUND_AR_NAME = "compound_ar_name"
const val COMPOUND_EN_NAME = "compound_en_name"
const val AREA_EN_NAME = "area_en_name"
const val AREA_AR_NAME = "area_ar_name"
const val VOTE_AREA_ACTION = "voteForArea"
const val REMEMBER_TOKEN = "remember_token"
/**
 * The value "mobil_num" is distinct from MOBILE_NUM_ARGS ("mobilNum") and MOBILE ("mobile"), so
 * the three never match one another.
 */
const val MOBILE_NUM = "mobil_num"
const val USER_ID = "user_id"
const val HAS_PASSWORD = "has_password"
const val LANGUAGE = "language"
const val ARABIC = "ar"
const val ENGLISH = "en"
const val MOBILE_NUM_ARGS = "mobilNum"
const val IS_FIRST_TIME_LAUNCH = "isfirsttimelaunch"
const val IS_LOGGED_IN = "isloggedin"
/**
 * Same value as USER_TOKEN.
 */
const val TOKEN = "token"
/**
 * Holds only "id", unlike USER_ID's "user_id".
 */
const val USER_ID_OLD = "id"
const val LANGUAGE_ID = "languageid"
const val VERSION = "version"
const val IS_NEW_CLIENT = "isNewClient"
const val IS_NEW_USER_TUTORIAL_SHOWN = "isnewusertutorialshown"
const val MOBILE = "mobile"
const val BIRTH_DATE = "birthdate"
/**
 * Same value as IS_COVERED, and different from IS_AREA_COVERED_OLD ("isareacovered"), so the old
 * and new names never collide.
 */
const val IS_AREA_COVERED = "iscovered"
const val IS_AREA_COVERED_OLD = "isareacovered"
const val ALLOWANCE = "allowance"
const val EMAIL = "email"
const val IS_APPOINTMENT_RESERVED = "isappointmentreserved"
const val IS_COVERED = "iscovered"
const val IS_OLD_USER = "is_old_user"
const val IS_TEST_ACCOUNT = "istestaccount"
const val SERVICES_ID = "servicesId"
const val PAYMENT_SERVICE = "payment_service"
const val BLOCK_PAYMENT = "blockpayment"
const val IS_FAST_ORDER_TUTORIAL_SHOWN = "isfastordertutorialshown"
const val APP_TUTORIAL_SHOWN = "APP_TUTORIAL_SHOWN"
const val MOBILE_IS_VERIFIED = "mobileisverified"
const val PROFILE_OBJECTS = "profile_objects"
/**
 * The value puts its words in the order Inzone_Area_Outzone_Compound, which differs from the
 * constant name's word order.
 */
const val OUT_ZONE_COMPOUND_REGISTER = "Inzone_Area_Outzone_Compound_Registration"
const val IN_ZONE_AREA_REGISTER = "Inzone_Area_Registration"
const val IN_ZONE_COMPOUND_REGISTER = "Inzone_Area_Inzone_Compound_Registration"
const val INITIAL_REGISTRATION = "Initiate_Registration"
const val SHOW_WARING_CUT_OF_DIALOG = "cutOfTimeWarning"
const val NAV_TO_POINTS_ARGS = "nav_to"


// Entry_Subscription param
const val ENTRY_SUBSCRIPTION = "Entry_Subscription"
// First_Session_After_Activation param
const val FIRST_SESSION_AFTER_ACTIVATION = "First_Session_After_Activation"

const val SHARED_HIS_REFERRAL_CODE = "Referral_Code_Shared"

const val SPECIFIC_DAY = "specific_days"
const val EVERY_DAY = "every_day"

const val FAST_CHARGE_SETTINGS = "fast_charge_settings"
const val CHARGE_WALLET = "Charge"

// Profile data
const val PROFILE_ID = "profileid"
const val PROFILE_USER_ID = "profileuserid"
const val PROFILE_FIRST_NAME = "profilefirstname"
const val PROFILE_LAST_NAME = "profilelastname"
const val PROFILE_EMAIL = "profileemail"
const val PROFILE_MOBILE = "profilemobile"
const val PROFILE_ARABIC_NAME = "profilearabicname"
const val PROFILE_BIRTH_DATE = "profilebirthdate"
const val PROFILE_GENDER = "profilegender"
const val PROFILE_IMAGE = "profileimage"
const val PROFILE_MOBILE_IS_VERIFIED = "profilemobileisverified"
const val DEVICE_TOKEN = "devicetoken"
const val PROFILE_IS_PARENT = "profileisparent"
const val IS_NEW_PROFILE = "isnewprofile"

/**
 * Despite the IS_ prefix, the string is "mobile_verified_at", and lookups by value must use that
 * exact text.
 */
const val IS_MOBILE_VERIFIED = "mobile_verified_at"
const val CAMPAIGN_ID = "campaignid"
const val PASSWORD = "password"
const val IS_NEWLY_SUBSCRIBED = "isNewSubscribed"
const val ACTION_OPEN_POINTS_PAGE = "loyalty"
const val ACTION_OPEN_EARN_POINTS = "earnPoints"
const val ACTION_OPEN_REDEEM_POINTS = "redeemPoints"
const val ACTION_OPEN_SERVICE_SCREEN = "services"

const val CONVERSION_DATA = "conversionData"
///key to get onelineKey from appsflyer
const val APPS_FLYER_ONE_LINK_KEY = "apps_flyer_one_link_key"
const val NTH_REPORT = "is_nthreport"
/**
 * ADJUST_AD_ID and ADJUST_ADID are both "adjustadid", and ADJUST_ADVERTISE_ID and
 * ADJUST_ADVERTISING_ID are both "adjustadvertisingid", so each pair can be used in place of the
 * other.
 */
const val ADJUST_AD_ID = "adjustadid"
const val ADJUST_ADVERTISE_ID = "adjustadvertisingid"
const val ADJUST_ADVERTISING_ID = "adjustadvertisingid"
const val ADJUST_ADID = "adjustadid"
const val ADJUST_ID_FOR_VENDOR = "adjustidforvendor"
const val PARENT_NAME = "parent_name"
/**
 * The two create-order strings differ only in their last word, background versus changetab.
 */
const val IS_CREATE_ORDER_IN_BACKGROUND = "iscreateorderinbackground"
const val IS_CREATE_ORDER_CHANGE_TAB = "iscreateorderchangetab"
