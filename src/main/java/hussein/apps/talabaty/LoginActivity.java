/*
 * Runs the login screen: it binds the form views, checks the input, posts the credentials to the
 * backend with Volley and, on a true status, maps the returned user, saves the session through
 * AuthViewModel, tags analytics with the user id and opens HomeActivity on a cleared task. The
 * same activity can switch into a password-reset mode where only the email field and the
 * get-new-password button stay visible, and pressing back or confirming a successful reset
 * restores the login form. createLoginConnection is public and also serves SplashActivity, so its
 * callbacks route results by the class of the context passed in. EventBus registration is tied to
 * onStart and onStop.
 */
package hussein.apps.talabaty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.data.model.auth.UserResponse;
import com.galdalor.core.extentions.ValidationKt;
import com.galdalor.remote.data.mapper.UserResponseMapperKt;
import com.galdalor.remote.data.model.responses.auth.UserRemote;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Fragments.auth.AuthViewModel;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Hilt_LoginActivity {
    /**
     * Created in onCreate before the layout is set; onLoginSuccess relies on it to store the
     * session.
     */
    private AuthViewModel authViewModel;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.nestedScroll_login)
    ScrollView nestedScroll_login;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.passwordTextInputLayout)
    TextInputLayout passwordTextInputLayout;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.emailEditText)
    AppCompatEditText emailEditText;
    @BindView(R.id.passwordEditText)
    AppCompatEditText passwordEditText;
    @BindView(R.id.loginAsGuestTextView)
    LinearLayout loginAsGuestTextView;
    @BindView(R.id.getNewPasswordButton)
    Button getNewPasswordButton;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.forgetPasswordTextView)
    TextView forgetPasswordTextView;
    @BindView(R.id.registerTextView)
    TextView registerTextView;
    @BindView(R.id.tv_back)
    ImageView tvBack;

    Bundle extras;

    /**
     * userPassword holds the trimmed password from the last login attempt made through the form.
     */
    private String userPassword, campaignId = "";
    /**
     * Progress dialog shared between createLoginConnection and its callbacks; it is created only
     * when showDialog is true, and both callbacks dismiss it under that same flag.
     */
    private ProgressDialog loading;
    @Inject
    PreferencesUtils preferencesUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        setContentView(R.layout.activity_login);
        // initializeViews binds through ButterKnife, which looks views up in the window's decor
        // view, so it has to run after setContentView.
        initializeViews();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so phone_dialog events reach onMessageEvent only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    private void Create() {
    }

    private void addDebugCredintials() {
    }

    private void initializeViews() {

        ButterKnife.bind(this);
        attachKeyboardListeners();
        clearFieldsIfGuestUser();
        // The keyboard's Done action on the password field submits the form just like the login
        // button; returning true consumes that action, while any other action falls through to
        // default handling.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });

        // Sets the shared static base URL; each request in this class builds its address from
        // URls.BASE_URL, so this must run before any of them is sent.
        URls.BASE_URL = "https://shop-backend.example/api/V2/";

        forgetPasswordTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Typing in the email field clears any error shown on its layout; the password field has
        // no such watcher, so its error stays until the next validation.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                emailTextInputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.loginButton)
    public void login() {
        // Nothing is sent unless both fields are non-empty; validateForm has already set the error
        // text otherwise.
        if (validateForm()) {
            String email = emailEditText.getText().toString().trim();
            userPassword = passwordEditText.getText().toString().trim();

            Utils.hideKeyboard(this);
            if(email.contains("#DEMO#")){
                GaldaLorApp.getInstance().getSession().setIsTestAccount(true);
                email=email.replaceAll("#DEMO#","");
            }else {
                GaldaLorApp.getInstance().getSession().setIsTestAccount(false);
            }
            // Passing this activity as context sends the outcome back to this screen's dialogs and
            // handlers.
            createLoginConnection(this,email, userPassword, true);
        }

    }

    @OnClick(R.id.getNewPasswordButton)
    public void getNewPassword() {
        // Only the email field is checked here, and unlike validateForm it also requires a valid
        // email format.
        if (validEmail()) {
            resetPassword();
        }
    }

    @OnClick(R.id.forgetPasswordTextView)
    public void forget_password() {

        // Enters reset mode: the password row, its label, the login button and the forgot link
        // hide, and getNewPasswordButton appears; onBackPressed uses that button's visibility to
        // tell this mode apart.
        passwordTextInputLayout.setVisibility(View.GONE);
        tvEmail.setText(getString(R.string.email));
        tvPassword.setVisibility(View.GONE);
        loginButton.setVisibility(View.GONE);
        forgetPasswordTextView.setVisibility(View.GONE);
        getNewPasswordButton.setVisibility(View.VISIBLE);

    }

    private void resetPassword() {
        // The progress dialog is dismissed in both the success and the error callback before
        // anything else is shown.
        final ProgressDialog progressDialog = Utils.getProgressDialog(this);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.FORGET_PASSWORD_URL,
                response -> {
                    progressDialog.dismiss();
                    Log.w("response", response);
                    onResetPasswordSuccess(response);
                },
                error -> {
                    progressDialog.dismiss();
                    Utils.okDialog(LoginActivity.this, R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", emailEditText.getText().toString().trim());
                return params;
            }
        };
        VolleySingleton.getInstance(LoginActivity.this).addToRequestQueue(customStringRequest);
    }

    @OnClick(R.id.loginAsGuestTextView)
    public void loginAsaGuest() {

        // Guest login reuses the normal login path with the app-wide guest credentials and always
        // shows the progress dialog.
        createLoginConnection(this, GaldaLorApp.getInstance().GUEST_EMAIL, GaldaLorApp.getInstance().GUEST_PASSWORD, true);
    }

    private void onResetPasswordSuccess(String response) {
        // A null response is ignored and a JSON parse failure is only logged, so neither case
        // shows a dialog.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A true status shows the server message as a success dialog whose OK restores the
                // login form; a false status shows the message in an error dialog and leaves reset
                // mode on.
                if (jsonObject.getBoolean("status")) {
                    insertNewPassword(jsonObject.getString("message"));

                } else {
                    showOkDialog(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showOkDialog(String message) {
        LovelyStandardDialog lovelyStandardDialog = new LovelyStandardDialog(this);

        lovelyStandardDialog.setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, v -> {
                })
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * The dialog cannot be cancelled, so reset mode is left only when OK is pressed, which
     * restores the same views onBackPressed restores.
     */
    private void insertNewPassword(final String message) {
        LovelyStandardDialog dialog = new LovelyStandardDialog(this);
        dialog.setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setMessage(message)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, v -> {

                    getNewPasswordButton.setVisibility(View.GONE);
                    passwordTextInputLayout.setVisibility(View.VISIBLE);
                    tvEmail.setText(getString(R.string.email_or_mobile_number));
                    tvPassword.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.VISIBLE);
                    forgetPasswordTextView.setVisibility(View.VISIBLE);
                }).show();
    }





    /**
     * Used only by the reset flow; an empty field and a malformed address each set their own error
     * on the email layout and return false.
     */
    private boolean validEmail() {

        if (TextUtils.isEmpty(emailEditText.getText())) {
            emailTextInputLayout.setError(getResources().getString(R.string.email_required_field));
            return false;
        } else {
            emailTextInputLayout.setError(null);
        }

        if (!ValidationKt.isValidEmail(emailEditText.getText().toString())) {
            emailTextInputLayout.setError(getResources().getString(R.string.not_valid_email));
            return false;
        } else {
            emailEditText.setError(null);
        }
        return true;
    }


    @OnClick(R.id.registerTextView)
    public void register() {
        // The analytics event fires before RegisterActivity opens; this activity is not finished,
        // so back returns to the login form.
        fireInitialRegistrationEvent();
        Intent intent = new Intent(this, RegisterActivity.class);

        startActivity(intent);
    }


    @OnClick(R.id.tv_back)
    public void back() {
        onBackPressed();
    }


    private void fireInitialRegistrationEvent() {
        // Only the Branch implementation receives this event, and it carries no parameters.
        List analyticsImps = new ArrayList<>();

        analyticsImps.add(new BranchIOEventImp(this));

        ArrayList<Pair<String, String>> params = new ArrayList<>();

        ClientAnalyticsEvents events = new ClientAnalyticsEvents(analyticsImps);

        events.fireEvents(new AnalyticsData.CustomEvent("Initiate_Registration", params));
    }
    /**
     * Called when the soft keyboard appears; the form's contents are aligned to the top of the
     * container.
     */
    @Override
    protected void onShowKeyboard(int keyboardHeight) {
        container.setGravity(Gravity.TOP);
    }

    /**
     * context must be a LoginActivity or a SplashActivity: both callbacks and getParams pick the
     * receiver by exact class, and any class other than LoginActivity is cast to SplashActivity.
     * The progress dialog always attaches to this activity, whatever context is passed.
     */
    public void createLoginConnection(final Context context, final String email, final String password, boolean showDialog) {
        String url;
        if (showDialog)
            loading = Utils.getProgressDialog(this);

        // The login endpoint is read from the static URls fields at call time, after
        // initializeViews has set BASE_URL.
        url = URls.BASE_URL + URls.LOGIN_URL;
        Log.w("url", url);

        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    if (showDialog)
                        loading.dismiss();

                    Log.w("response", response);

                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // Only a true status is parsed further; "data" must then be an object,
                        // otherwise the JSONException below tells a server error.
                        if (jsonObject.getBoolean("status")) {
                            // The data object is turned back into a string and parsed by Gson into
                            // UserRemote before mapping.
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            UserRemote userRemote = gson.fromJson(jsonObject.getJSONObject("data").toString(), UserRemote.class);
                            // Helper extension to UserRemote class to convert it to UserResponse class
                             UserResponse userResponse = UserResponseMapperKt.mapToUserResponse(userRemote);
                            onLoginSuccess(context, userResponse);

                        } else {
                            // Rejected credentials: the login screen shows an invalid-credentials
                            // dialog with the server message, while SplashActivity receives the
                            // message through loginFailed.
                            if (context.getClass() == LoginActivity.class)
                                Utils.okDialog(LoginActivity.this, R.drawable.ic_error_outline, getResources().getString(R.string.invalid_credentials), jsonObject.getString("message"));
                            else
                                ((SplashActivity) context).loginFailed(jsonObject.getString("message"));
                        }

                    } catch (JSONException e) {
                        // An answer that can't be read is told as a server error.
                        e.printStackTrace();
                        if (context.getClass() == LoginActivity.class)
                            ((LoginActivity) context).connectionError(new ParseError(e));
                        else
                            ((SplashActivity) context).connectionError(new ParseError(e));
                    }

                },
                error -> {
                    // Network and HTTP failures reach the same connectionError handler as
                    // unreadable responses, on whichever activity sent the request.
                    if (showDialog)
                        loading.dismiss();

                    if (context.getClass() == LoginActivity.class)
                        ((LoginActivity) context).connectionError(error);
                    else
                        ((SplashActivity) context).connectionError(error);

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The login text passes through Utils.convertArabicDigitsToEnglish before sending;
                // the password is sent unchanged.
                params.put("email", Utils.convertArabicDigitsToEnglish(email));
                params.put("password", password);
                // Reads the token stored under the key devicetoken, sending an empty string when
                // none was saved.
                params.put("device_token", preferencesUtils.getString("devicetoken", ""));
                params.put("device_platform", Build.VERSION.RELEASE);
                // Sends manufacturer and model joined by one space, e.g. manufacturer Google and
                // model Pixel 6 give Google Pixel 6.
                params.put("device_type", Build.MANUFACTURER + " " + Build.MODEL);
                if (context.getClass() == LoginActivity.class)
                    params.put("app_version", ((LoginActivity) context).getInstalledVersion());
                else
                    params.put("app_version", ((SplashActivity) context).getInstalledVersion());
                params.put("device", "android");

                return params;
            }
        };

        // The request goes into the shared Volley queue obtained from the given context; the
        // callbacks above run when it completes.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void clearFieldsIfGuestUser() {
        // A session still holding the guest email clears both fields, so guest credentials never
        // appear in the form.
        if (GaldaLorApp.getInstance().getSession().getEmail().equals(GaldaLorApp.getInstance().GUEST_EMAIL)) {
            emailEditText.setText("");
            passwordEditText.setText("");
        }
    }




    /**
     * Order matters: the session is saved first, then analytics identity and events, and
     * navigation comes last so the home screen starts after the session exists.
     */
    public void onLoginSuccess(Context context, UserResponse userResponse) {
        // Use ViewModel to save the user session
        authViewModel.createUserSession(userResponse , false);

        String userId = String.valueOf(userResponse.getUserLogId());

        setIdentifierForLog(userId);
        // Only a value of exactly 1 fires First_Session_After_Activation; any other value fires
        // nothing.
        if (userResponse.getNewlySubscribed() == 1)
            fireEvents("First_Session_After_Activation");

        userLoggedIn();

    }


    /**
     * The same user id string is handed to Facebook, Branch and Firebase analytics so their events
     * line up.
     */
    private void setIdentifierForLog(String userId) {

        //Set User ID for facebook
        AppEventsLogger.setUserID(userId);

        Branch.getInstance().setIdentity(userId);

        FirebaseAnalytics.getInstance(this).setUserId(userId);

    }

    public void userLoggedIn() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task removes this screen and everything below it, so back from HomeActivity
        // leaves the app instead of returning to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }




    /**
     * Sends the event to all three analytics implementations, with user_id read from the session
     * at call time, which in onLoginSuccess is after createUserSession.
     */
    private void fireEvents(String eventName) {
        List analyticsImps = new ArrayList<>();


        analyticsImps.add(new BranchIOEventImp(this));
        analyticsImps.add(new FireBaseEventImp(this));
        analyticsImps.add(new FaceBookEventImp(this));

        List<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId())));


        ClientAnalyticsEvents events = new ClientAnalyticsEvents(analyticsImps);

        events.fireEvents(new AnalyticsData.CustomEvent(eventName, items));
    }



    public void connectionError(VolleyError error) {
        // No dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            LovelyStandardDialog dialog = new LovelyStandardDialog(this);
            dialog.setTopColorRes(R.color.dialog_header_color)
                    .setIcon(R.drawable.ic_portable_wifi_off)
                    .setCancelable(false)
                    .setTitle(VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error))
                    .setMessage(VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error))
                    .setPositiveButton(android.R.string.ok, v -> {
                    }).show();
        }
    }



    /**
     * Only checks that both fields are non-empty; unlike validEmail there is no email format
     * check, so any non-empty login text passes.
     */
    public boolean validateForm() {

        if (TextUtils.isEmpty(emailEditText.getText())) {
            emailTextInputLayout.setError(getResources().getString(R.string.email_required_field));
            return false;
        } else {
            emailTextInputLayout.setError(null);
        }

        if (TextUtils.isEmpty(passwordEditText.getText())) {
            // Focus moves to the password field so the user lands on the field that failed.
            passwordEditText.requestFocus();
            passwordTextInputLayout.setError(getResources().getString(R.string.password_required_field));
            return false;
        } else {
            passwordTextInputLayout.setError(null);
        }

        if (emailEditText.getText().toString().contains("#DEMO#")) {
            return true;
        }
        return true;
    }


    /**
     * Returns an empty string when the package lookup fails; a null versionName comes out as the
     * text null because String.valueOf is used.
     */
    public String getInstalledVersion() {
        String version = "";

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = String.valueOf(pInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onBackPressed() {
        // In reset mode, back restores the login form instead of leaving the screen; otherwise the
        // default back handling runs.
        if (getNewPasswordButton.getVisibility() == View.VISIBLE) {
            getNewPasswordButton.setVisibility(View.GONE);
            passwordTextInputLayout.setVisibility(View.VISIBLE);
            tvEmail.setText(getString(R.string.email_or_mobile_number));
            tvPassword.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
            forgetPasswordTextView.setVisibility(View.VISIBLE);
        } else
            super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must match the register in onStart; EventBus keeps no subscription while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Only phone_dialog events are handled; after a 200 ms delay HomeActivity starts and this
        // screen finishes, without the task-clearing flags userLoggedIn uses.
        if (event.getEventType().equals("phone_dialog")) {

            new Handler().postDelayed(() -> {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
            }, 200);


        }


    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context through LocaleManager makes this screen's resources follow the
        // app's chosen locale.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Resources are refreshed after a configuration change so the chosen locale is applied
        // again.
        LocaleManager.updateResources(this);
    }


}
