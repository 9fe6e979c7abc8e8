package hussein.apps.talabaty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.volley.Request;
import com.cocosw.favor.FavorAdapter;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.userStatus.UserStatusData;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.dialog.profiles.ProfileViewModel;
import hussein.apps.talabaty.dialog.profiles.ProfilesTutorialDialog;
import hussein.apps.talabaty.dialog.tutorial.views.AppTutorialDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;
import kotlin.Unit;

/**
 * The signed-in home: toolbar, voucher bar, the main graph in nav_host_container and the bottom
 * navigation (shop, orders, menu). At its start it opens the screen a deep link names, loads the
 * user status and shows the tutorials not yet seen.
 */
public class HomeActivity extends Hilt_HomeActivity {

    @Inject
    PreferencesUtils preferencesUtils;
    public Toolbar toolbar;
    public BottomNavigationView bottomNavigationView;
    /** The screen shown, as screens name themselves for the user log. */
    public String currentView = "home";
    private TextView voucherMessageBar;
    private NavController navController;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        voucherMessageBar = findViewById(R.id.voucher_message_bar);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
        NavigationUI.setupWithNavController(toolbar, navController,
                new AppBarConfiguration.Builder(R.id.homeShopFragment, R.id.orders, R.id.menuFragment).build());
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        setMenuBadge();
        if (savedInstanceState == null) {
            loadUserStatus();
            openLink(getIntent());
            showPendingDialogs();
        }
    }

    /** The extras of the splash and sign-in screens: type and type_id of a deep link. */
    private void openLink(Intent intent) {
        String type = intent.getStringExtra("type");
        if (type == null || type.isEmpty()) return;
        long typeId = 0;
        try {
            typeId = Long.parseLong(intent.getStringExtra("type_id"));
        } catch (NumberFormatException e) {
            // no id: the type alone names the screen
        }
        NotificationUtils.getInstance().openSpecificFragment(this, type, typeId, navController);
    }

    /** The app tutorial once, then the profiles tutorial or the mobile verification. */
    private void showPendingDialogs() {
        if (!mainViewModel.isShowAppTutorial()) {
            new AppTutorialDialog(dialog -> {
                mainViewModel.setShowAppTutorial(true);
                showProfileDialogs();
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager(), "app_tutorial_dialog");
        } else {
            showProfileDialogs();
        }
    }

    private void showProfileDialogs() {
        if (ProfileViewModel.isShowProfileTutorial()) {
            new ProfilesTutorialDialog().show(getSupportFragmentManager(), "profiles_tutorial_dialog");
        } else if (getIntent().hasExtra("mobileVerification") && mainViewModel.isProfileSelected()
                && !mainViewModel.getIsMobileVerified()) {
            openVerifyUserDialog(String.valueOf(preferencesUtils.getProfileId()), mainViewModel.getMobileNumber().trim());
        }
    }

    /** The user status: its fast-charge settings are kept for the wallet dialogs. */
    private void loadUserStatus() {
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.USER_STATUS,
                response -> {
                    JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                    if (!json.has("data") || !json.get("status").getAsBoolean()) return;
                    UserStatusData data = new Gson().fromJson(json.get("data"), UserStatusData.class);
                    if (data.getFastChargeSettings() != null) mainViewModel.putFastCharge(data.getFastChargeSettings());
                },
                error -> {
                });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    public void openVerifyUserDialog(String profileId, String mobile) {
        VerifyUserDialog.newInstance(profileId, mobile).show(getSupportFragmentManager(), "verify_user_dialog");
    }

    public void showHideVoucherMessageBar(int visibility) {
        // A menu restored with a recreated Home asks before the layout is set; the new bar is gone.
        if (voucherMessageBar != null)
            voucherMessageBar.setVisibility(visibility);
    }

    /** The menu tab's badge: the count of unread notifications, none at 0. */
    public void setMenuBadge() {
        int count = new FavorAdapter.Builder(this).build().create(Session.class).getNotificationsCount();
        if (count > 0) {
            bottomNavigationView.getOrCreateBadge(R.id.menuFragment).setNumber(count);
        } else {
            bottomNavigationView.removeBadge(R.id.menuFragment);
        }
    }

    public static void saveOpenSideMenuUserLog(String action) {
        try {
            JSONObject logObject = new JSONObject();
            logObject.put("current_tab", "side_menu");
            logObject.put("current_view", "side_menu");
            logObject.put("timestamp", Utils.getCurrentTimeStamp());
            logObject.put("action", action);
            Logger.getInstance().addUserLog(logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources resolve in the stored language, as in SplashActivity and LoginActivity.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }
}
