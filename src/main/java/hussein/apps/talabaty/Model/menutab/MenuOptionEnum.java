/*
 * Defines integer codes for menu entries, from subscribeNow at 0 to add_login_credentials at 15.
 */
package hussein.apps.talabaty.Model.menutab;

/**
 * These are int constants, not a Java enum, so the compiler does not limit callers to these
 * values. Because they are compile-time constants, they can serve as switch case labels.
 */
public class MenuOptionEnum {

    public static final int subscribeNow               =0;
    public static final int promo_code                 =1;
    public static final int notifications              =2;
    public static final int services                   =3;
    public static final int refer_friend               =4;
    public static final int points_rewards             =5;
    public static final int pause_delivery             =6;
    public static final int change_password            =7;
    public static final int manage_profile             =8;
    public static final int renew_subscription         =9;
    public static final int change_language            =10;
    public static final int contact_us                 =11;
    public static final int logout                     =12;
    public static final int order_reminder             =13;
    public static final int change_address             =14;
    /**
     * The codes are distinct and run from 0 to 15 with no gap, so a new entry needs an unused
     * value such as 16.
     */
    public static final int add_login_credentials    =15;

}
