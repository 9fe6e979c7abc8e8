/*
 * Lets the user switch the app between English and Arabic from the side menu. A tap on either
 * button stores the choice in the language field, and changeLanguageConnection posts it with the
 * saved profile id. The language is applied only when the server's JSON answer has a true status:
 * it goes to the session and the view model, a user-log entry is written and HomeActivity is
 * restarted. Each button has its own flag that blocks repeat taps for 300 ms. A network or server
 * failure shows a dialog and leaves the current language as it was.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.MainViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ChangeLanguageFragment extends Hilt_ChangeLanguageFragment {

    @BindView(R.id.arabicLanguageButton)
    TextView arabicLanguageButton;

    @BindView(R.id.englishLanguageButton)
    TextView englishLanguageButton;

    /**
     * Carries the chosen code, "en" or "ar", from the tap into the request body in getParams and
     * on to onChangeLanguageSuccess, so both read whatever the field holds at that moment.
     */
    private String language;
    MainViewModel mainViewModel;

    /**
     * True while the matching button may start a request; it is cleared on a tap and set back by a
     * delayed Handler post, with one flag per button so the two buttons never block each other.
     */
    private boolean arabicButtonFirstClick = true;
    private boolean englishButtonFirstClick = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_change_language, container, false);
        // Views are bound only while the fragment is attached, because initializeViews reaches the
        // activity's toolbar and casts the activity to HomeActivity.
        if (getActivity() != null && isAdded()) {
            initializeViews(root);
        }
        // The view model is created even when binding was skipped, since onChangeLanguageSuccess
        // calls it.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        return root;
    }

    private void initializeViews(View root) {
        ButterKnife.bind(this, root);
        // The host must be HomeActivity with a toolbar; the currentView tag set here is set again
        // in onResume, so it still holds after the user returns from another screen.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.change_language));
        ((HomeActivity)getActivity()).currentView = "change_language";
    }


    @OnClick (R.id.englishLanguageButton)
    public void chooseEnglishLanguage(){
        /** ignore repeated taps for 300 ms */
        if (englishButtonFirstClick) {
            englishButtonFirstClick = false;
            language = "en";
            changeLanguageConnection();
            // Example: a tap at 0 ms sends one request; a second tap at 200 ms finds the flag
            // false and does nothing; from about 300 ms the flag is true again and a tap sends
            // another request. The gate does not wait for the server's answer.
            new Handler().postDelayed(() -> englishButtonFirstClick = true, 300);
        }
    }

    @OnClick (R.id.arabicLanguageButton)
    public void chooseArabicLanguage(){
        /** ignore repeated taps for 300 ms */
        if (arabicButtonFirstClick) {
            arabicButtonFirstClick = false;
            language = "ar";
            changeLanguageConnection();
            new Handler().postDelayed(() -> arabicButtonFirstClick = true, 300);

        }
    }

    //update user language in web service
    public void changeLanguageConnection() {
        // The dialog is dismissed in both the response and the error callback, so it stays up
        // until Volley calls one of them.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());

        String url = URls.BASE_URL + URls.UPDATE_USER_LANGUAGE;
        Log.w("url", url);

        CustomStringRequest changeLanguageRequest = new CustomStringRequest
                (Request.Method.POST, url, response -> {
                    progressDialog.dismiss();
                    Log.w("response", response);
                    onChangeLanguageSuccess(response);

                }, error -> {
                    // The error dialog needs a live activity, so it is skipped once the fragment
                    // is detached, but the progress dialog is still dismissed. VolleySingleton
                    // chooses between the network-error strings and the server-error strings based
                    // on the error.
                    if (getActivity() != null)
                        Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(
                                error, R.string.title_network_error, R.string.title_server_error),
                                VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                    progressDialog.dismiss();
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language", language);
                // The profile id is read from the app's saved preferences when the body is built,
                // so the server updates the profile that is stored at that moment.
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(changeLanguageRequest);
    }

    private void onChangeLanguageSuccess(String response) {
        // A null body is ignored. A body that is not JSON, or has no boolean status, throws a
        // JSONException that is caught below and only printed, so in those cases the user sees no
        // message.
        if (response != null) {
            try {
                JSONObject data = new JSONObject(response);
                if (data.getBoolean("status")) {
                    /** set current language in app */
                    GaldaLorApp.getInstance().getSession().setLanguage(language);
                    /** update current language for current app session */
                    mainViewModel.setLang(language);
                    // Any code other than "en" is logged as choose_arabic; only the two buttons
                    // set language, so these two cases cover every tap.
                    if(language.equals("en")){
                        saveChangeLanguageUserLg("choose_english");
                    }
                    else {
                        saveChangeLanguageUserLg("choose_arabic");
                    }
                    mainViewModel.setLang(language);
                    /** re open the home activity with the new settings */
                    openHomeActivity();

                } else {
                    // The toast is shown only while the activity is alive and not finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** re create / open the home activity to apply changes everywhere in the app */
    private void openHomeActivity() {
        Intent intent = new Intent(GaldaLorApp.getInstance(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task and starts
        // HomeActivity alone, so every screen is rebuilt under the new language. The
        // application starts it, so an answer that comes after this screen was left still does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        GaldaLorApp.getInstance().startActivity(intent);
    }

    //save change language user log
    private void saveChangeLanguageUserLg(String actionType) {
        // Each entry records the side-menu tab, this view, the current time and the action, and is
        // handed to Logger.addUserLog.
        JSONObject userLGObj = new JSONObject();
        try {
            userLGObj.put("current_tab", "side_menu");
            userLGObj.put("current_view", "change_language");
            userLGObj.put("timestamp", Utils.getCurrentTimeStamp());
            userLGObj.put("action", actionType);
            Logger.getInstance().addUserLog(userLGObj);
            Log.w("userLogAction", userLGObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the screen tag on the host each time the fragment resumes, because other
        // screens, such as the change-password fragment, write the same HomeActivity field.
        if (getActivity() != null) {
            ((HomeActivity)getActivity()).currentView = "change_language";
        }
    }



}
