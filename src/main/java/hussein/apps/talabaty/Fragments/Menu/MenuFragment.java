/*
 * Builds the side-menu screen: a header with the stored profile (name, email, verified badge,
 * photo) above a RecyclerView of MenuOption rows. Which rows stay depends on guest status,
 * address, password and parent flags. onCreateView binds the views, fills the header, builds the
 * full option list and then prunes it, and observes the activity-scoped SharedViewModel so another
 * screen can ask for a header refresh. Row clicks arrive through MenuOptionClickListener and are
 * dispatched by option id to navigation actions or dialogs, most of which also log a side-menu
 * event. Logout posts to the server; on success it clears preferences, uploads the user log
 * through UserLogJobIntentService (whose result comes back via ServiceResultReceiver) and restarts
 * at SplashActivity.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.data.model.auth.ProfileResponse;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.Adapter.MenuOptionsListAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.SplashActivity;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionDialog;
import hussein.apps.talabaty.dialog.profiles.BaseProfileDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ProfileViewModel;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for three callers: adapter row clicks, the user-log service result, and the
 * update/delete buttons of the profile dialog opened from the header.
 */
public class MenuFragment extends Hilt_MenuFragment implements MenuOptionsListAdapter.MenuOptionClickListener ,ServiceResultReceiver.Receiver, UpdateProfileDetailsDialog.OnClickListener{
    @BindView(R.id.userDataHeaderLayout)
    LinearLayoutCompat userDataHeaderLayout;
    @BindView(R.id.linHeader)
    LinearLayout linHeader;
    @BindView(R.id.rvMenuOptions)
    RecyclerView rvMenuOptions;
    /**
     * Backing list shared by reference with menuOptionsListAdapter. addMenuOptions rebuilds it and
     * handleGuestActiveModes prunes it, so every change must be followed by notifyDataSetChanged
     * on the adapter.
     */
    ArrayList<MenuOption> menuOptions = new ArrayList<>();
    @BindView(R.id.profileImageView)
    ImageView profileImageView;
    @BindView(R.id.userNameNavigation)
    TextView userNameNavigation;
    @BindView(R.id.userEmailNavigation)
    TextView userEmailNavigation;
    @BindView(R.id.iv_verified)
    ImageView ivVerified;
    @BindView(R.id.bt_points)
    Button btPoints;
    @BindView(R.id.bt_refer)
    Button btRefer;
    /**
     * Source of the stored profile under "profile_objects", the profile id, the auth and device
     * tokens, and the "has_password" flag read by the header, the pruning and logout.
     */
    @Inject
    PreferencesUtils preferencesUtils;
    NavController navController;
    /**
     * Created in setupUpdateUserLogService and handed to UserLogJobIntentService at logout, so the
     * upload result is delivered to onReceiveResult on this fragment.
     */
    private ServiceResultReceiver mServiceResultReceiver;

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments hosted by that activity.
     */
    private SharedViewModel model;
    MenuOptionsListAdapter menuOptionsListAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Hides the host's voucher bar while the menu is open. The cast requires the host to be a
        // HomeActivity; any other host throws ClassCastException.
        super.onCreate(savedInstanceState);
        ((HomeActivity) getActivity()).showHideVoucherMessageBar(View.GONE);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        // Binding must come first because setupHeader and setMenuOptionAdapter both touch the
        // bound views. navController is assigned after setupHeader, which is fine because
        // setupHeader only uses it inside click listeners that run later.
        ButterKnife.bind(this, view);
        setupHeader();
        setMenuOptionAdapter();
        navController = NavHostFragment.findNavController(this);
        if (getActivity() != null)
            model = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Only
        // a true value re-reads the header; false is ignored.
        model.getHeader().observe(getViewLifecycleOwner(), refreshHeader -> {
            if (refreshHeader) {
                setupHeader();
            }
        });

    }
    private void setMenuOptionAdapter() {
        // The adapter wraps the still-empty list. addMenuOptions fills it and
        // handleGuestActiveModes prunes it, and both rely on the adapter already existing because
        // they call notifyDataSetChanged.
        menuOptionsListAdapter = new MenuOptionsListAdapter(getContext(), menuOptions, this);
        rvMenuOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenuOptions.setAdapter(menuOptionsListAdapter);
        addMenuOptions();
        handleGuestActiveModes();
        setupUpdateUserLogService();
    }


    private void setupUpdateUserLogService() {
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }

    /**
     * Removes only the first option whose id matches and does nothing if none does. Repeated calls
     * for the same id are therefore harmless: for example, a guest without an address has id 2
     * removed in the guest block, and the later address block finds nothing to remove.
     */
    private void removeItemFromMenu(int menuItemId) {
        for (int i = 0; i < menuOptions.size(); i++) {
            if (menuOptions.get(i).getId() == menuItemId) {
                menuOptions.remove(i);
                break;
            }
        }
    }

    public void setupHeader() {
        // When no profile is stored, name and email stay null, so both header text views end up
        // empty.
        ProfileResponse profileResponse = preferencesUtils.getObject("profile_objects", ProfileResponse.class);
        String name = null;
        String email = null;
        if (profileResponse != null) {
            name = profileResponse.getFirstName();
            email = profileResponse.getEmail();
            if (profileResponse.getMobileVerifiedAt() != null) {
                ivVerified.setVisibility(View.VISIBLE);
            } else {
                ivVerified.setVisibility(View.GONE);

            }
        }
        // A non-zero profile id enables the photo and makes the header open the update dialog. The
        // click re-reads "profile_objects" so the dialog gets the latest saved copy, and passing
        // this fragment as listener routes a save back to onUpdateClickListener, which redraws the
        // header.
        if (preferencesUtils.getProfileId() != 0) {
            name = profileResponse.getFirstName();
            if (profileResponse.getPhoto() != null && !profileResponse.getPhoto().isEmpty()) {
                // Picasso crops the photo to a circle and shows the default account icon while
                // loading and if loading fails.
                Picasso.with(getContext()).load(profileResponse.getPhoto())
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.ic_account_default)
                        .error(R.drawable.ic_account_default)
                        .into(profileImageView);
            } else {
                profileImageView.setImageResource(R.drawable.ic_account_default);
            }
            userDataHeaderLayout.setOnClickListener(view ->
                    BaseProfileDialog.openUpdateProfileDialog(getActivity(), preferencesUtils.getObject("profile_objects", ProfileResponse.class), true, false, this));
        }
        userNameNavigation.setText(name);
        userEmailNavigation.setText(email);

        // setOnClickListener replaces any earlier listener, so calling setupHeader again on
        // refresh does not stack handlers.
        btPoints.setOnClickListener(view -> {
            navController.navigate(R.id.action_global_pointsAndRewardsFragment, null);
            HomeActivity.saveOpenSideMenuUserLog("points_rewards");

        });
        btRefer.setOnClickListener(view -> {
            navController.navigate(R.id.action_global_referFriendFragment, null);
            HomeActivity.saveOpenSideMenuUserLog("refer_friend");
        });
    }

    private void handleGuestActiveModes() {
        // guests get no header and none of the account-related options
        if (GaldaLorApp.getInstance().getSession().getEmail().equals(GaldaLorApp.getInstance().GUEST_EMAIL)) {
            linHeader.setVisibility(View.GONE);
            removeItemFromMenu(0);
            removeItemFromMenu(1);
            removeItemFromMenu(2);
            removeItemFromMenu(3);
            removeItemFromMenu(13);
            removeItemFromMenu(6);
            removeItemFromMenu(7);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            removeItemFromMenu(15);
            GaldaLorApp.getInstance().getSession().setNotificationsCount(0);

        }

        // A positive session count sets the session's new-notification flag and copies the count
        // onto the notifications row so the adapter can draw a badge.
        if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
            GaldaLorApp.getInstance().getSession().setNewNotification(true);
            menuOptions.get(2).setHasNotifications(true);
            menuOptions.get(2).setNotificationsCount(GaldaLorApp.getInstance().getSession().getNotificationsCount());
        } else {
            menuOptions.get(2).setHasNotifications(false);
        }

        // without a registered address only the non-subscriber options remain
        if(GaldaLorApp.getInstance().preferencesUtils.getAddressId() == 0 ){
            removeItemFromMenu(2);
            removeItemFromMenu(13);
            removeItemFromMenu(3);
            removeItemFromMenu(6);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            removeItemFromMenu(15);
            btRefer.setVisibility(View.GONE);
            btPoints.setVisibility(View.GONE);

        }else{
            // With an address, the subscribe-now (0) and change-address (14) rows are removed
            // instead, and the refer and points buttons are shown.
            removeItemFromMenu(0);
            removeItemFromMenu(14);
            btRefer.setVisibility(View.VISIBLE);
            btPoints.setVisibility(View.VISIBLE);
        }

        // Add-login-credentials (15) survives only for a parent profile without a password, and
        // change-password (7) only for a parent profile with one. For example, has_password=false
        // with isParent()==1 keeps 15 and removes 7. A non-parent profile loses both.
        if(preferencesUtils.getBoolean("has_password", false) ||
                    preferencesUtils.getObject("profile_objects", ProfileResponse.class).isParent() != 1){
            removeItemFromMenu(15);

        }

        Log.e("haaaasPass",""+preferencesUtils.getBoolean("has_password", false));
        Log.e("haaaasPass",""+preferencesUtils.getObject("profile_objects", ProfileResponse.class).isParent());
        if(!preferencesUtils.getBoolean("has_password", false) ||
                preferencesUtils.getObject("profile_objects", ProfileResponse.class).isParent() != 1){
            removeItemFromMenu(7);
        }

        // A single notify after all removals redraws the list once in its final state.
        menuOptionsListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one row; the id is what removeItemFromMenu and onOptionItemSelected match on,
     * independent of the row's position.
     */
    private MenuOption getNewMenuOption(int id, int icon,
                                        String title,boolean hasNotifications, int notificationCounts) {
        MenuOption menuOption = new MenuOption();
        menuOption.setId(id);
        menuOption.setTitle(title);
        menuOption.setIcon(icon);
        menuOption.setHasNotifications(hasNotifications);
        menuOption.setNotificationsCount(notificationCounts);
        return menuOption;
    }

    private void addMenuOptions() {
        // Clearing first lets this run again, from the add-login callback, and start over from the
        // full set. The order of the adds is the display order before pruning.
        menuOptions.clear();
        menuOptions.add
                (getNewMenuOption(0, R.drawable.manage_subscribtion,
                        getString(R.string.subscribe_now),false, 0));
        menuOptions.add
                (getNewMenuOption(1, R.drawable.ic_coupon,
                        getString(ProfileViewModel.isInActiveUser() ? R.string.promo__referral_code : R.string.promo_code),false, 0));
        menuOptions.add
                (getNewMenuOption(2, R.drawable.notifications_icon,
                        getString(R.string.notifications_title),true, 0));
        menuOptions.add
                (getNewMenuOption(3, R.drawable.services,
                        getString(R.string.services),false, 0));
        menuOptions.add
                (getNewMenuOption(6, R.drawable.pause_deliveries_icon,
                        getString(R.string.pause_deliveries),false, 0));
        menuOptions.add
                (getNewMenuOption(13, R.drawable.ic_notification_alert,
                        getString(R.string.orders_reminders),false, 0));
        menuOptions.add
                (getNewMenuOption(14, R.drawable.register_area_icon,
                        getString(R.string.change_address),false, 0));
        menuOptions.add
                (getNewMenuOption(7, R.drawable.change_password_icon,
                        getString(R.string.change_password),false, 0));
        menuOptions.add
                (getNewMenuOption(8, R.drawable.manage_profile,
                        getString(R.string.manage_profile),false, 0));
        menuOptions.add
                (getNewMenuOption(15, R.drawable.manage_profile,
                        getString(R.string.add_login_credentials),false, 0));
        menuOptions.add
                (getNewMenuOption(9, R.drawable.manage_subscribtion,
                        getString(R.string.manage_subscription),false, 0));
        menuOptions.add
                (getNewMenuOption(10, R.drawable.change_language_icon,
                        getString(R.string.change_language),false, 0));
        menuOptions.add
                (getNewMenuOption(11, R.drawable.auto_mirror_contact_us_icon,
                        getString(R.string.help),false, 0));
        menuOptions.add
                (getNewMenuOption(12, R.drawable.logout_icon,
                        getString(R.string.logout),false, 0));
        menuOptionsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(MenuOption menuOption) {
        onOptionItemSelected(menuOption);
    }

    void onOptionItemSelected(MenuOption menuOption) {
        // Dispatches on the option id rather than the list position, so pruning rows does not
        // change what a tap does.
        switch (menuOption.getId()) {
            case 9:
                navController.navigate(R.id.action_global_manageSubscriptionFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("manage_subscription");
                break;
            case 0:
                navController.navigate(R.id.action_global_subscriptionBundlesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("un_active_user_subscription");
                break;
            case 1:
                navController.navigate(R.id.action_global_promoCodeFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("promo_code");
                break;
            case 2:
                // Only when unread notifications exist: marks them viewed on the server, resets
                // the local count and flag, and refreshes the activity's menu badge before
                // navigating.
                if(GaldaLorApp.getInstance().getSession().getNotificationsCount()>0) {
                    markInAppNotificationsAsViewedConnection();
                    GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
                    GaldaLorApp.getInstance().getSession().setNewNotification(false);
                    ((HomeActivity) requireActivity()).setMenuBadge();
                }
                navController.navigate(R.id.action_global_notificationFragment);
                HomeActivity.saveOpenSideMenuUserLog("notifications");

                break;
            case 3:
                navController.navigate(R.id.action_global_categoriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("bill_service");
                break;

            case 4:
                navController.navigate(R.id.action_global_referFriendFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("refer_friend");

                break;
            case 5:
                navController.navigate(R.id.action_global_pointsAndRewardsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("points_rewards");

                break;


            case 6:
                navController.navigate(R.id.action_global_pauseDeliveriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("pause_deliveries");
                break;
            case 7:
                navController.navigate(R.id.action_global_changePasswordFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_password");

                break;
            case 8:
                openManageProfileDialog();
                HomeActivity.saveOpenSideMenuUserLog("manage_profile");

                break;

            case 10:
                navController.navigate(R.id.action_global_changeLanguageFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_language");

                break;
            case 12:
                okDialog();
                break;
            case 11:
                navController.navigate(R.id.action_global_contactUsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("contact_us");

                break;

            case 13:
                navController.navigate(R.id.action_global_orderReminderFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("order_reminder_page");
                break;

            case 14:
                navController.navigate(R.id.action_global_changeAddressFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_address");
                break;

            case 15:
               // The callback rebuilds and re-prunes the list, so the rows re-evaluate
               // "has_password" and the parent flag with whatever the dialog stored. It returns
               // Unit.INSTANCE because the callback is a Kotlin function type.
               LoginWithOtherOptionDialog loginDialog = LoginWithOtherOptionDialog.newInstance(()->{
                    addMenuOptions();
                    handleGuestActiveModes();
                    return Unit.INSTANCE;
               });
                Dialog dialog = loginDialog.getDialog();
                if (null != dialog) {
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            Toast.makeText(getActivity(),"dismiss",Toast.LENGTH_LONG).show();
                        }
                    });
                }
                // Shown on the child fragment manager under the tag "add_login", which ties the
                // dialog to this fragment's lifecycle.
                loginDialog.show(getChildFragmentManager(),"add_login");

                break;
        }
    }

    private void openManageProfileDialog() {
        // Checks connectivity first; when offline it shows the network error dialog and returns
        // without opening the profiles dialog.
        if (!Utils.isNetworkAvailable(getContext())) {
            Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources()
                    .getString(R.string.title_network_error), getResources().getString(R.string.no_internet_connection));
            return;

        }
        ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
        Bundle bundle = new Bundle();
        // The "is_show_edit" argument tells ManageProfilesDialog to show its edit controls.
        bundle.putBoolean("is_show_edit", true);
        manageProfilesDialog.setArguments(bundle);
        manageProfilesDialog.show(getChildFragmentManager(), "manage_profile_dialog");
    }


    private void okDialog() {
        // Confirmation before logout. On OK it resets the shop-back values, queues the logout
        // request and then appends the logout log entry. Volley delivers the response later on the
        // main thread, so the entry is already in the log when onLogoutSuccess uploads it.
        new LovelyStandardDialog(getContext(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation_message)
                .setPositiveButton(android.R.string.ok, v -> {
                    Utils.resetShopBackValues(getContext());
                    createLogoutConnection();
                    saveLogoutUserLog();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void createLogoutConnection() {
        // The progress dialog is dismissed in both the success and the error callback, so it never
        // stays on screen after the request ends.
        ProgressDialog progressDialog = Utils.getProgressDialog(getContext());
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.LOGOUT_URL,
                (String response) -> {
                    progressDialog.dismiss();
                    Log.w("response", response);
                    onLogoutSuccess(response);
                },
                error -> {
                    progressDialog.dismiss();
                    // VolleySingleton picks the network or the server title and message from the
                    // type of error.
                    Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                            VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("device_token", preferencesUtils.getString("devicetoken", ""));
                params.put("token", preferencesUtils.getAuthToken());
                return params;
            }
        };
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    private void onLogoutSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The response body must be JSON with a boolean "status". A false status shows a
            // generic error dialog, while unparsable JSON is only printed and the user sees
            // nothing.
            if (jsonObject.getBoolean("status")) {
                // The language is read before clear() because clear() wipes it; it is written
                // back, and "isfirsttimelaunch" is set to false after the wipe.
                String language = preferencesUtils.getLanguage();
                preferencesUtils.clear();
                preferencesUtils.setLanguage(language);
                preferencesUtils.putBoolean("isfirsttimelaunch", false);
                // Uploads the accumulated log with mServiceResultReceiver, so a 123 result later
                // clears it in onReceiveResult.
                UserLogJobIntentService.enqueueWork(getContext(), Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), SplashActivity.class);
                // These flags start SplashActivity in a fresh task and remove the existing
                // activities, so Back cannot return to the logged-in screens; finish() also closes
                // the current activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            } else {
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                        getResources().getString(R.string.error_occurred),
                        getResources().getString(R.string.error_has_been_occurred));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveLogoutUserLog() {
        // Builds the side-menu logout event in the same shape used by the Logger; "user_log_id" is
        // left empty.
        JSONObject logObject = new JSONObject();
        try {
            logObject.put("current_tab", "side_menu");
            logObject.put("current_view", "logout");
            logObject.put("timestamp", Utils.getCurrentTimeStamp());
            logObject.put("action", "submit_logout");
            logObject.put("user_log_id", "");
            Logger.getInstance().addUserLog(logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void markInAppNotificationsAsViewedConnection() {
        // Runs a GET and only logs the reply. "status" is parsed but its value does not affect
        // anything, and a failure shows a short toast.
        String url = URls.BASE_URL + URls.MARK_NOTIFICATIONS_AS_VIEWED;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                url,
                (String response) -> {
                    Log.w("markNotifications", response);
                    try {
                        new JSONObject(response).getBoolean("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(getContext(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show()) ;
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Any code other than 123 is ignored and the log is kept.
        switch (resultCode) {
            // user log upload finished
            case 123:
                // Clearing after the upload finishes keeps the same entries from being sent again
                // on a later upload.
                Logger.getInstance().clearUserLog();
                break;
        }
    }

    @Override
    public void onUpdateClickListener(ProfileResponse profileResponse) {
        // Redraws the header from preferences rather than from the passed profile, so it shows
        // whatever the dialog saved under "profile_objects".
        setupHeader();
    }

    @Override
    public void onDeleteClickListener(int position) {

    }

}
