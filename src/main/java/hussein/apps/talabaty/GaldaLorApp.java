/*
 * Prepares the app process at startup and ships its user and error logs to background services.
 * The base context is wrapped in an Arabic or English locale chosen from the device language, then
 * onCreate sets up date handling, preferences, crash reporting, analytics, a default font, a crash
 * screen, remote config and deep links. Process-wide start and stop events hand each log to its
 * job service while the user is logged in. Both services report through result receivers whose
 * success codes clear the matching log, and public static fields and getInstance share state with
 * the rest of the app.
 */
package hussein.apps.talabaty;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.cocosw.favor.FavorAdapter;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.hilt.android.HiltAndroidApp;

import hussein.apps.talabaty.Model.ErrorLogger;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.SharedPreferencesSingleton;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.services.AppErrorLogJobIntentService;
import hussein.apps.talabaty.services.FirebaseRemoteConfigSingleton;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@HiltAndroidApp
public class GaldaLorApp extends Hilt_GaldaLorApp implements ServiceResultReceiver.Receiver, LifecycleObserver,
        CustomActivityOnCrash.EventListener, ComponentCallbacks2 {
    public static final String API_VERSION = "18";
    public String FRAGMENT_NAME = "";
    /**
     * The category IDs start at -1 and the fragment name empty until other code assigns them.
     */
    public long CATEGORY_ID = -1;
    public long MAIN_CATEGORY_ID = -1;
    public long SUB_CATEGORY_ID = -1;
    public long SUB_SUB_CATEGORY_ID = -1;
    public Boolean CLEARBACKSTACK = false;
    public String GUEST_EMAIL = "guest@demo-shop.example";
    public String GUEST_PASSWORD = "GUEST_PASSWORD_PLACEHOLDER";
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static final int QUANTITY_DLG = 100;
    public static final int DAYS_DLG = 102;
    public static final int UPDATE_DLG = 103;
    public static final String callCenterNumber = "10101";
    public static final int DELIVERY_HOUR = 6;
    /**
     * Static, so one map of each kind is shared by the whole process rather than per instance.
     */
    public static Map<String, Object> CONVERSION_DATA = new HashMap<>();
    public static HashMap<Long, Boolean> FAVS_HASHMAP = new HashMap<>();

    public static int childPosition = 0;
    public static int parentPosition = 0;
    public static boolean reloadOrders = false;
    public static boolean fromCreateUpdateDeleteOrder = false;
    public static boolean ordersScroll = false;
    public static boolean reloadWallet = false;
    public static boolean fixThirdScreen = false;
    public static boolean showHideBottomNavView = false;
    /**
     * Assigned at the start of onCreate, so getInstance returns null until then.
     */
    public static GaldaLorApp mInstance;
    /**
     * Filled in by Hilt inside super.onCreate(), so it is still null in attachBaseContext and
     * before that call.
     */
    @Inject
    public PreferencesUtils preferencesUtils;
    private ServiceResultReceiver mServiceResultReceiver;
    private ServiceResultReceiver mErrorServiceResultReceiver;

    private Session session;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale wrapping must happen before super.attachBaseContext, because the context
        // handed to super is the one the app keeps.
        super.attachBaseContext(LocaleManager.onAttach(base, getDefaultLanguage()));
        // Installed in attachBaseContext so the secondary dex files are loadable before onCreate
        // runs any code that needs them.
        MultiDex.install(this);
    }

    private String getDefaultLanguage() {
        // Only Arabic is kept: a device set to "ar" yields "ar", while "fr" or "de" yields "en".
        return Locale.getDefault().getLanguage().equals("ar") ? "ar" : "en";
    }

    public Session getSession() {
        // Built on the first call and cached, so later calls return the same Session proxy.
        if (session == null) {
            session = new FavorAdapter.Builder(getApplicationContext()).build().create(Session.class);
        }
        return session;
    }


    @Override
    public void onCreate() {

        // Must come first, because Hilt injects preferencesUtils here and handleDefaultLanguage
        // reads it below.
        super.onCreate();
        mInstance = this;
        AndroidThreeTen.init(this);
        // Created on the main thread, so each Handler posts service results back to the main
        // looper, and both receivers route to onReceiveResult.
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
        mErrorServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mErrorServiceResultReceiver.setReceiver(this);
        // Initialized before the lifecycle observer is added, so the preference singleton is ready
        // before any start or stop callback.
        SharedPreferencesSingleton.init(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Font Config for application
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/SegoePro-Semibold.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // Silent background mode and a 3000 ms minimum gap keep a crash in the background, or a
        // second crash right after the first, from opening CustomErrorActivity; a restart goes
        // back to SplashActivity.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .restartActivity(SplashActivity.class)
                .errorActivity(CustomErrorActivity.class)
                .minTimeBetweenCrashesMs(3000)
                .apply();
        // Runs after super.onCreate(), so preferencesUtils has already been injected.
        handleDefaultLanguage();
        //Fetch FirebaseRemoteConfig
        FirebaseRemoteConfigSingleton.getInstance().init();
        //Branch for deep links
        Branch.getAutoInstance(this);
    }

    private void handleDefaultLanguage() {
        // A missing "isfirsttimelaunch" key counts as true, and this method does not change it, so
        // the device language is saved to both Session and preferencesUtils until other code sets
        // the flag to false.
        if (preferencesUtils.getBoolean("isfirsttimelaunch", true)) {
            String lang = getDefaultLanguage();
            getSession().setLanguage(lang);
            preferencesUtils.setLanguage(lang);
        }
    }

    public static synchronized GaldaLorApp getInstance() {
        return mInstance;
    }

    public void onLinkOpen(Context activity) {
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // 123: user log sent, 223: error log sent
        switch (resultCode) {
            // Any other result code falls through the switch and leaves both logs untouched.
            case 123:
                Logger.getInstance().clearUserLog();
                break;
            case 223:
                ErrorLogger.getInstance().clearErrorLog();
                break;
        }
    }

    @Override
    public void onLaunchErrorActivity() {
        Log.w("crashLog", "onLaunchErrorActivity");
    }

    @Override
    public void onRestartAppFromErrorActivity() {
        Log.w("crashLog", "onRestartAppFromErrorActivity");
    }

    @Override
    public void onCloseAppFromErrorActivity() {
        Log.w("crashLog", "onCloseAppFromErrorActivity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.w("userLog", "app moved to foreground");
        // Fires when the first activity of the process starts; each log is sent only if it is
        // non-empty and the user is logged in.
        if (!Logger.getInstance().getStringUserLog().isEmpty() &&
                preferencesUtils.getBoolean("isloggedin", false)) {
            UserLogJobIntentService.enqueueWork(this,
                    Logger.getInstance().getUserLog().toString(),
                    mServiceResultReceiver);
            Log.w("userLog", "foreground called");
        }
        if (!ErrorLogger.getInstance().getStringErrorLog().isEmpty() &&
                preferencesUtils.getBoolean("isloggedin", false)) {
            AppErrorLogJobIntentService.enqueueWork(this,
                    ErrorLogger.getInstance().getErrorLog().toString(),
                    mErrorServiceResultReceiver);
            Log.w("appLog", "foreground called");
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Log.w("userLog", "app moved to background");
        // Fires after the last activity stops; here only the login flag gates each send, not
        // whether the log is empty.
        if (preferencesUtils.getBoolean("isloggedin", false)) {
            UserLogJobIntentService.enqueueWork(this,
                    Logger.getInstance().getUserLog().toString(),
                    mServiceResultReceiver);
        }
        if (preferencesUtils.getBoolean("isloggedin", false)) {
            AppErrorLogJobIntentService.enqueueWork(this,
                    ErrorLogger.getInstance().getErrorLog().toString(),
                    mErrorServiceResultReceiver);
        }
    }

}
