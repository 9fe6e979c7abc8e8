/*
 * Lets a signed-in user change the account password from the side menu. Taps on the two buttons
 * reach onClick: cancel pops the navigation back stack, and submit runs validateEntries. If every
 * field passes and no request is pending, submit posts the trimmed old and new passwords. A true
 * status in the JSON answer logs the action and shows a dialog that, once confirmed, clears the
 * stored preferences except the language and restarts the app at SplashActivity for a new login; a
 * false status shows the server's message. onClick and the request callbacks share the
 * isFirstClick flag, which allows one request at a time.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.galdalor.core.data.local.PreferencesUtils;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.SplashActivity;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ChangePasswordFragment extends Hilt_ChangePasswordFragment implements View.OnClickListener {

    @BindView(R.id.currentPasswordEditText)
    AppCompatEditText currentPasswordEditText;

    @BindView(R.id.newPasswordEditText)
    AppCompatEditText newPasswordEditText;

    @BindView(R.id.confirmPasswordEditText)
    AppCompatEditText confirmPasswordEditText;

    @BindView(R.id.cancelChangePassword)
    Button cancelChangePassword;

    @BindView(R.id.submitChangePassword)
    Button submitChangePassword;

    /**
     * Set by Hilt's members injector; relogin reads the language from it and then clears it.
     */
    @Inject
    PreferencesUtils preferencesUtils;
    /**
     * False from the moment a change-password request is sent until its response or error arrives;
     * while it is false, submit taps still validate and recolour the buttons but send nothing.
     */
    boolean isFirstClick = true ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_change_password, container, false);

        if (getActivity() != null && isAdded()) {
            initializeViews(root);
        }

        return root;
    }

    private void initializeViews(View root) {

        ButterKnife.bind(this, root);
        if(getActivity() != null && !getActivity().isFinishing()) {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.change_password));
            ((HomeActivity)getActivity()).currentView = "change_password";
        }

        // The fragment itself is the listener for both buttons, and onClick tells them apart by
        // view id.
        cancelChangePassword.setOnClickListener(this);
        submitChangePassword.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelChangePassword:
                if(getActivity() != null && !getActivity().isFinishing()) {
                    // Cancel is highlighted orange and submit greyed before leaving, the reverse
                    // of the submit case below.
                    cancelChangePassword.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
                    cancelChangePassword.setTextColor(getActivity().getResources().getColor(R.color.white));

                    submitChangePassword.setBackgroundColor(getActivity().getResources().getColor(R.color.lighter_grey));
                    submitChangePassword.setTextColor(getActivity().getResources().getColor(R.color.white));

                    Navigation.findNavController(v).popBackStack();
                }

                break;

            case R.id.submitChangePassword:
                if(getActivity() != null && !getActivity().isFinishing()) {
                    submitChangePassword.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
                    submitChangePassword.setTextColor(getActivity().getResources().getColor(R.color.white));

                    cancelChangePassword.setBackgroundColor(getActivity().getResources().getColor(R.color.lighter_grey));
                    cancelChangePassword.setTextColor(getActivity().getResources().getColor(R.color.white));
                }

                // Validation runs on every submit tap, even while a request is pending, so field
                // errors still show; only sending the request is gated by isFirstClick.
                if(validateEntries()) {
                    if (isFirstClick) {
                        /** call the change password web service */
                        createChangePasswordConnection();
                        isFirstClick = false;
                    }
                }

                break;

        }
    }

    private void createChangePasswordConnection() {

        // The dialog is dismissed and isFirstClick reset in both callbacks, so after any answer or
        // failure the user can submit again.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());

        String url = URls.BASE_URL + URls.CHANGE_PASSWORD_URL;

        CustomStringRequest changePasswordRequest = new CustomStringRequest
                (Request.Method.POST, url, response -> {
                    progressDialog.dismiss();
                    isFirstClick = true;
                    Log.w("response", response);

                    onChangePasswordSuccess(response);

                }, error -> {
                    progressDialog.dismiss();
                    isFirstClick = true;
                    // The title and message come from VolleySingleton, which chooses the
                    // network-error or server-error strings from the Volley error.
                    Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(
                            error, R.string.title_network_error, R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                }) {
            @Override
            protected Map<String,String> getParams(){

                // Values are read from the fields when Volley builds the request body and are
                // trimmed, so leading and trailing spaces are never sent; validation compares the
                // same trimmed strings.
                Map<String,String> params = new HashMap<>();
                params.put("oldPassword", currentPasswordEditText.getText().toString().trim());
                params.put("newPassword", newPasswordEditText.getText().toString().trim());

                return params;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(changePasswordRequest);

    }

    private void onChangePasswordSuccess(String response) {
        try {
            JSONObject data = new JSONObject(response);
            // A body that is not JSON, or that lacks status or message, throws a JSONException
            // that is only printed, so the user gets no dialog; the progress dialog is already
            // dismissed by then.
            if (data.getBoolean("status")) {
               saveChangePasswordUserLog();
               // The server's message becomes the text of the confirmation dialog.
               relogin(data.getString("message"));

            }
            else {
                if(getActivity() !=null && !getActivity().isFinishing()) {
                    Utils.okDialog(getActivity(), R.drawable.ic_error_outline,
                            getActivity().getResources().getString(R.string.error_occurred), data.getString("message"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //save change password user log
    private void saveChangePasswordUserLog() {
        // Same log shape as the language screen: tab, view, time and an action fixed to
        // change_password, handed to Logger.addUserLog.
        JSONObject userLGObj = new JSONObject();
        try {
            userLGObj.put("current_tab", "side_menu");
            userLGObj.put("current_view", "change_password");
            userLGObj.put("timestamp", Utils.getCurrentTimeStamp());
            userLGObj.put("action", "change_password");
            Logger.getInstance().addUserLog(userLGObj);
            Log.w("userLogAction", userLGObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /** re-login the user after changing password */
    private void relogin(String message) {

        // The dialog cannot be cancelled, so the only way out is the OK button, which ends the
        // session.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.password_changed)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /** store the language of the current user */
                        String language = preferencesUtils.getLanguage();
                        /** clear the preferences to force a new login */
                        preferencesUtils.clear();

                        /** restore the language saved before clearing the preferences */
                        preferencesUtils.setLanguage(language);

                        /** restart the app from the splash screen */
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SplashActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task before
                        // SplashActivity starts, so the user can't go back into screens of the old
                        // session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                        getActivity().finish();

                    }
                })
                .show();

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one field shows
     * an error and takes focus. The order is: current present, new present, new at least 6
     * characters after trimming, confirm present, new differs from current, confirm equals new.
     * Each field that passes has its old error cleared.
     */
    private boolean validateEntries() {
        boolean noErrors = true;

        if (TextUtils.isEmpty(currentPasswordEditText.getText())) {
            noErrors = false;
            currentPasswordEditText.requestFocus();
            if(getActivity() != null && !getActivity().isFinishing()) {
                currentPasswordEditText.setError(getActivity().getResources().getString(R.string.required_current_password));
            }
        } else {
            currentPasswordEditText.setError(null);

            // Emptiness is tested on the raw text but length on the trimmed text, so a new
            // password of six spaces passes this check and then fails the length check, since it
            // trims to length 0.
            if (TextUtils.isEmpty(newPasswordEditText.getText())) {
                noErrors = false;
                newPasswordEditText.requestFocus();
                if(getActivity() != null && !getActivity().isFinishing()) {
                    newPasswordEditText.setError(getActivity().getResources().getString(R.string.required_new_password));
                }

            } else if(newPasswordEditText.getText().toString().trim().length() < 6) {
                    // Example: "abc12" trims to length 5, which is below 6, so this branch sets
                    // error_password_length and returns false at once.
                    newPasswordEditText.requestFocus();
                    noErrors = false;
                    if(getActivity() != null && !getActivity().isFinishing()) {
                        newPasswordEditText.setError(getActivity().getResources().getString(R.string.error_password_length));
                    }
                    return noErrors;

            } else {
                newPasswordEditText.setError(null);

                if (TextUtils.isEmpty(confirmPasswordEditText.getText())) {
                    noErrors = false;
                    confirmPasswordEditText.requestFocus();
                    if(getActivity() != null && !getActivity().isFinishing()) {
                        confirmPasswordEditText.setError(getActivity().getResources().getString(R.string.required_confirm_password));
                    }

                } else {
                    confirmPasswordEditText.setError(null);

                    // Old and new are compared after trimming, so "secret1" and " secret1 " count
                    // as the same and are refused.
                    if (TextUtils.equals(currentPasswordEditText.getText().toString().trim(), newPasswordEditText.getText().toString().trim())) {
                        noErrors = false;
                        newPasswordEditText.requestFocus();
                        if(getActivity() != null && !getActivity().isFinishing()) {
                            newPasswordEditText.setError(getActivity().getResources().getString(R.string.match_old_password_error));
                        }

                    } else {

                        // Example: a new password "pass123" with confirm "pass124" differs, so the
                        // confirm field gets password_not_match and the method returns false.
                        if (!TextUtils.equals(newPasswordEditText.getText().toString().trim(), confirmPasswordEditText.getText().toString().trim())) {
                            noErrors = false;
                            confirmPasswordEditText.requestFocus();
                            if(getActivity() != null && !getActivity().isFinishing()) {
                                confirmPasswordEditText.setError(getActivity().getResources().getString(R.string.password_not_match));
                            }

                        }
                    }
                }
            }
        }

        return noErrors;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets HomeActivity's current-view tag again on each resume, since the language screen
        // writes to the same field.
        if (getActivity() != null) {
            ((HomeActivity)getActivity()).currentView = "change_password";
        }
    }

}
