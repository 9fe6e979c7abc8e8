/*
 * A dialog fragment that lists the user's profiles and lets them add, switch to or edit a profile,
 * or delete the whole account. onCreateView reads the arguments, builds the list, gets
 * activity-scoped view models, registers the observers and then starts the profile fetch. Adding a
 * profile first validates the names and sends an OTP to the typed phone; when that succeeds, a
 * VerifyUserDialog takes over. Deleting the account confirms, sends a DELETE request, clears
 * preferences except the language, queues a user-log upload and restarts at the splash screen.
 * State is shared through preferencesUtils keys such as "profile_objects" and
 * "mobile_verified_at", and through the SharedViewModel header flag that triggers a refetch.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.github.ybq.android.spinkit.SpinKitView;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.data.model.auth.ProfileResponse;
import com.galdalor.remote.data.mapper.UserResponseMapperKt;
import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.AndroidEntryPoint;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Adapter.ProfilesAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.SplashActivity;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UpdateProfileDetailsDialog.OnClickListener so edits and deletions made in that dialog
 * update the adapter here, and ServiceResultReceiver.Receiver to learn when the user-log upload
 * finishes.
 */
@AndroidEntryPoint
public class ManageProfilesDialog extends Hilt_ManageProfilesDialog implements UpdateProfileDetailsDialog.OnClickListener, ServiceResultReceiver.Receiver {

    /**
     * Request code passed to startActivityForResult for the contact picker; onActivityResult acts
     * only on results that carry this code.
     */
    private static final int RESULT_PICK_CONTACT = 1;
    @BindView(R.id.mobile_edittext)
    TextInputEditText phoneEditText;
    @BindView(R.id.last_name_edittext)
    TextInputEditText lastNameEditText;
    @BindView(R.id.first_name_edittext)
    TextInputEditText firstNameEdittext;
    @BindView(R.id.tap_to_retry_textview)
    TextView tapToRetryTextview;
    @BindView(R.id.add_profile_dialog)
    ConstraintLayout addProfileDialog;
    @BindView(R.id.add_profile_layout)
    ConstraintLayout addProfileLayout;
    @BindView(R.id.done_text_view)
    TextView doneTextView;
    @BindView(R.id.profiles_recycler_view)
    RecyclerView profilesRecyclerView;
    @BindView(R.id.loading)
    SpinKitView loadingBar;
    @BindView(R.id.tv_delete_account)
    TextView deleteAccount;
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    private SharedViewModel model;
    /**
     * Set from the "is_show_edit" argument. It decides whether the done button shows, whether the
     * dialog can be cancelled, and the edit flag passed to the adapter and to the update dialog.
     */
    private boolean isShowEdit;
    private ProfilesAdapter profilesAdapter;
    /**
     * Set from the "openFromVerification" argument. When true, the dialog is always cancelable,
     * and leaving it by done or cancel reopens verification if the mobile number is still
     * unverified.
     */
    private boolean openFromVerification = false;

    private VerifyUserDialogViewModel verifyUserDialogViewModel;
    @Inject
    PreferencesUtils preferencesUtils;
    /**
     * Gets the user-log upload service's result; result code 123 clears the logger's stored
     * entries.
     */
    private ServiceResultReceiver mServiceResultReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.manage_profiles_dialog, container, false);
        ButterKnife.bind(this, root);
        // Must run before the cancelable and done-button logic below, because both read the flags
        // it sets.
        getExtraData();
        // Opened from verification means cancelable; otherwise the dialog is cancelable only in
        // edit mode. For example, with both flags false, the user cannot dismiss the dialog by
        // back or an outside tap.
        if (openFromVerification)
            setCancelable(true);
        else
            setCancelable(isShowEdit);
        showHideDoneButton();
        // The adapter must exist before the observers are registered, since a SUCCESS result
        // submits its list to profilesAdapter.
        setupRecyclerView();
        // Both view models are scoped to the activity, so their state is shared with the host
        // activity and with other dialogs it shows.
        model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        verifyUserDialogViewModel = new ViewModelProvider(requireActivity()).get(VerifyUserDialogViewModel.class);
        setupGetProfileObserver();
        // The fetch starts after the observers exist, so its LOADING, SUCCESS and ERROR states
        // update this view.
        profileViewModel.fetchProfile();
        setupUpdateUserLogService();
        return root;
    }

    private void setupUpdateUserLogService() {

        // A Handler made with no Looper argument binds to the calling thread's looper, here the
        // main thread, so service results arrive on the UI thread.
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }

    private void showHideDoneButton() {
        if (isShowEdit)
            doneTextView.setVisibility(View.VISIBLE);
        else
            doneTextView.setVisibility(View.GONE);
    }

    /**
     * If there are no arguments, both flags stay false: no edit mode and not opened from
     * verification.
     */
    private void getExtraData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowEdit = bundle.getBoolean("is_show_edit", false);
            if (bundle.containsKey("openFromVerification")) {
                openFromVerification = bundle.getBoolean("openFromVerification", false);
            }
        }
    }

    private void setupGetProfileObserver() {
        // Handles the OTP sent for a new profile. On success, the form's phone and names go to
        // VerifyUserDialog, and the callback it is given dismisses this dialog when invoked.
        verifyUserDialogViewModel.getSendOtpObserver().observe(getViewLifecycleOwner(), s -> {
            switch (s.getStatus()) {
                case LOADING:
                    loadingBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loadingBar.setVisibility(View.GONE);
                    VerifyUserDialog verifyUserDialog = VerifyUserDialog.newInstance(phoneEditText.getText().toString(), firstNameEdittext.getText().toString(),
                            lastNameEditText.getText().toString(),
                            () -> {
                                dismiss();
                                return Unit.INSTANCE;
                            });
                    verifyUserDialog.show(getParentFragmentManager(), "verify_user_dialog");
                    break;
                case ERROR:
                    loadingBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), s.getMessage().toString(), Toast.LENGTH_LONG).show();
                    break;
                case NETWORK_ERROR:
                    loadingBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), getString(R.string.title_network_error), Toast.LENGTH_LONG).show();
                    break;
                default:
                    loadingBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                    break;
            }
        });
        // SUCCESS hides the retry text, shows the add-profile row and hands the list to the
        // adapter with the edit flag. ERROR shows tap-to-retry. Other statuses are ignored.
        profileViewModel.getProfiles().observe(this, userProfilesListResource -> {
            switch (userProfilesListResource.getStatus()) {
                case LOADING:
                    loadingBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loadingBar.setVisibility(View.GONE);
                    tapToRetryTextview.setVisibility(View.GONE);
                    addProfileLayout.setVisibility(View.VISIBLE);
                    profilesAdapter.submitProfilesList(userProfilesListResource.getData(), isShowEdit);
                    break;
                case ERROR:
                    loadingBar.setVisibility(View.GONE);
                    tapToRetryTextview.setVisibility(View.VISIBLE);
                    break;
            }

        });
        // A true header value reloads the list; the switch-profile flow sets this flag after
        // storing the new profile.
        model.getHeader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) profileViewModel.fetchProfile();
        });
    }

    private void setupRecyclerView() {
        // The adapter receives the stored profile id as a string.
        profilesAdapter = new ProfilesAdapter(String.valueOf(preferencesUtils.getProfileId()));
        profilesRecyclerView.setAdapter(profilesAdapter);
        profilesAdapter.setOnItemClickListener((userProfile, isEditMode) -> {
            Log.e("profileeee", preferencesUtils.getObject("profile_objects", ProfileResponse.class).getId() + " " + userProfile.getId());
            if (isEditMode) {
                // Editing is allowed when the stored profile's isParent is 1 or its id equals the
                // tapped profile's id. Otherwise a toast is shown with the stored "parent_name"
                // formatted into the message.
                if (preferencesUtils.getObject("profile_objects", ProfileResponse.class).isParent().intValue() == 1 || preferencesUtils.getObject("profile_objects", ProfileResponse.class).getId().equals(userProfile.getId())) {
                    // Opens the update dialog and then closes this one; later changes come back
                    // through onUpdateClickListener or onDeleteClickListener.
                    openUpdateProfileDialog(getActivity(), userProfile, isShowEdit, true, this);
                    dismiss();
                } else {
                    if (getActivity() != null)
                        Toasty.error(getActivity(), String.format(getString(R.string.only_the_parent_profile_can_edit_other_profiles_you_can_only_edit_your_own_profile), preferencesUtils.getString("parent_name", "")), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Builds request parameters from the three form fields and observes the add result. The
     * progress dialog created on LOADING is dismissed on SUCCESS or ERROR.
     */
    private void setupAddProfileObserver() {
        Map<String, String> paramsMap = profileViewModel.getAddProfileParams(firstNameEdittext.getText().toString(), lastNameEditText.getText().toString(), phoneEditText.getText().toString());
        profileViewModel.addProfile(paramsMap).observe(this, addUpdateProfileResponseResource -> {
            switch (addUpdateProfileResponseResource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    onAddProfileSuccess(addUpdateProfileResponseResource.getData());
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * A true status returns to the list, empties the form, maps the returned profile and appends
     * it to the adapter. A false status with a profile attached means it already exists, and the
     * user is offered a restore. A false status with no profile just shows the server message.
     */
    private void onAddProfileSuccess(AddUpdateProfileResponse addUpdateProfileResponse) {
        progressDialog.dismiss();
        if (addUpdateProfileResponse.getStatus()) {
            showProfilesDialog();
            if (firstNameEdittext.getText() != null) {
                firstNameEdittext.getText().clear();
            }
            if (lastNameEditText.getText() != null) {
                lastNameEditText.getText().clear();
            }
            if (phoneEditText.getText() != null) {
                phoneEditText.getText().clear();
            }
            profilesAdapter.addProfile(UserResponseMapperKt.mapToProfileResponse(addUpdateProfileResponse.getProfile()));
            Toasty.success(getActivity(), getString(R.string.your_profile_was_added_successfully), Toast.LENGTH_SHORT).show();
        } else {
            if (addUpdateProfileResponse.getProfile() != null) {
                showDialog(getActivity(), R.drawable.ic_info_outline_white_48dp, getString(R.string.already_exist), addUpdateProfileResponse.getMessage(),
                        view -> setupRestoreProfileObserver(Integer.parseInt(Objects.requireNonNull(addUpdateProfileResponse.getProfile().getId()).toString())),
                        view -> {
                        });
            } else {
                Toasty.error(getActivity(), addUpdateProfileResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends oldprofile's id as the switch target. On success it stores the returned profile's id,
     * language, verified flag, mobile number and the whole object, then raises the header flag so
     * observers reload. Next it opens the update dialog if oldprofile's details are incomplete, or
     * verification if the returned profile has no mobileVerifiedAt. On success it always
     * dismisses.
     */
    private void setupSwitchProfileObserver(ProfileResponse oldprofile) {
        Map<String, String> paramsMap = profileViewModel.getSwitchProfileParams(oldprofile.getId());
        profileViewModel.switchProfile(paramsMap).observe(this, profileResponseResource -> {
            switch (profileResponseResource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    progressDialog.dismiss();
                    // Math.toIntExact throws ArithmeticException if the id does not fit in an int.
                    preferencesUtils.setProfileId(Math.toIntExact(profileResponseResource.getData().getId()));
                    profileResponseResource.getData().setLanguage(preferencesUtils.getLanguage());
                    preferencesUtils.setProfileId(Integer.parseInt(Objects.requireNonNull(profileResponseResource.getData().getId()).toString()));
                    // Stores verification as a boolean under "mobile_verified_at"; the done button
                    // and onCancel read it.
                    preferencesUtils.putBoolean("mobile_verified_at", profileResponseResource.getData().getMobileVerifiedAt() != null);
                    preferencesUtils.putString("mobil_num", profileResponseResource.getData().getMobile());
                    preferencesUtils.putObject("profile_objects", profileResponseResource.getData());
                    if (getActivity() != null)
                        model.setHeader(true);
                    if (!isProfileDetailsCompleted(oldprofile)) {
                        openUpdateProfileDialog(getActivity(), profileResponseResource.getData(), isShowEdit, true, this);
                    } else {
                        if (profileResponseResource.getData().getMobileVerifiedAt() == null) {
                            if (getActivity() != null)
                                ((HomeActivity) getActivity()).openVerifyUserDialog(oldprofile.getId().toString(), "");
                        }
                    }
                    dismiss();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Sends the current form values and the existing profile id. The restored profile is added to
     * the adapter and the list view returns.
     */
    private void setupRestoreProfileObserver(int profileId) {
        Map<String, String> paramsMap = profileViewModel.getRestoreProfileParams(firstNameEdittext.getText().toString(), lastNameEditText.getText().toString(), phoneEditText.getText().toString());
        profileViewModel.restoreProfile(paramsMap, profileId).observe(this, addUpdateProfileResponseResource -> {
            switch (addUpdateProfileResponseResource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    progressDialog.dismiss();
                    profilesAdapter.addProfile(addUpdateProfileResponseResource.getData());
                    showProfilesDialog();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @OnClick({R.id.tap_to_retry_textview, R.id.done_text_view, R.id.ok_text_view, R.id.cancel_text_view, R.id.add_profile_layout,
            R.id.pickContactImage, R.id.tv_delete_account})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tap_to_retry_textview:
                tapToRetryTextview.setVisibility(View.GONE);
                profileViewModel.fetchProfile();
                break;
            case R.id.done_text_view:
                // Before closing, reopens verification for the stored profile id when the mobile
                // number is unverified and this dialog came from verification. Done always
                // dismisses.
                if (!preferencesUtils.getBoolean("mobile_verified_at", false) && openFromVerification) {
                    if (getActivity() != null)
                        ((HomeActivity) getActivity()).openVerifyUserDialog(String.valueOf(preferencesUtils.getProfileId()), "");
                }
                dismiss();
                break;
            case R.id.ok_text_view:
                // Only the first and last names are checked; the OTP goes to whatever is in the
                // phone field, and the verify dialog opens on the OTP success.
                if (isValidForm()) {
                    verifyUserDialogViewModel.sendOtpForNewProfile(phoneEditText.getText().toString(), null);
                }
                break;
            case R.id.cancel_text_view:
                showProfilesDialog();
                break;
            case R.id.add_profile_layout:
                showAddProfileDialog();
                addProfileDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.pickContactImage:
                pickContactIntent();
                break;
            case R.id.tv_delete_account:
                // Account deletion goes through the confirmation dialog first; no request is sent
                // until OK is tapped.
                okDialog();
                break;
        }
    }

    /**
     * Cancel has a null listener, so it only closes the confirmation. OK resets the shop values
     * and starts the deletion request.
     */
    private void okDialog() {
        new LovelyStandardDialog(getContext(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_confirmation_message)
                .setPositiveButton(android.R.string.ok, v -> {
                    // Confirming resets shop values and sends the account deletion request; the
                    // logout entry is logged once it succeeds.
                    Utils.resetShopBackValues(getContext());
                    createLogoutConnection();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }


    private void pickContactIntent() {
        // ACTION_PICK on the phone content URI lets the user choose one phone entry; its URI
        // returns in onActivityResult under RESULT_PICK_CONTACT.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactPickerIntent, RESULT_PICK_CONTACT);
    }

    /**
     * Sends an HTTP DELETE to the account endpoint with the device and auth tokens as form
     * parameters. The local progress dialog is dismissed on both outcomes. Errors show a dialog
     * whose title and message VolleySingleton picks between network and server variants.
     */
    public void createLogoutConnection() {
        ProgressDialog progressDialog = Utils.getProgressDialog(getContext());


        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.DELETE, URls.BASE_URL + URls.DELETE_ACCOUNT,
                response -> {
                    progressDialog.dismiss();
                    Log.w("response", response);
                    onLogoutSuccess(response);

                },
                error -> {
                    progressDialog.dismiss();
                    Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                            VolleySingleton.errorMessageStringResource(error,
                                    R.string.title_network_error, R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error,
                                    R.string.no_internet_connection, R.string.server_error));
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // An empty string is sent when no device token was stored.
                params.put("device_token", preferencesUtils.getString("devicetoken", ""));
                params.put("token", preferencesUtils.getAuthToken());

                return params;
            }
        };
        VolleySingleton.getInstance(getContext()).addToRequestQueue(postRequest);

    }

    /**
     * The response must be JSON with a boolean "status". True logs the user out locally and
     * restarts the app. False shows a generic error dialog. A missing field or malformed JSON only
     * prints the stack trace, and the user sees nothing.
     */
    private void onLogoutSuccess(String response) {
        try {
            if (new JSONObject(response).getBoolean("status")) {
                saveLogoutUserLog();
                // The language is read before clear() and written back after, so it is the only
                // preference that survives the deletion.
                String lang = preferencesUtils.getLanguage();
                preferencesUtils.clear();
                preferencesUtils.setLanguage(lang);

                // Queued after saveLogoutUserLog so the upload includes the logout entry; the
                // result comes back to onReceiveResult.
                UserLogJobIntentService.enqueueWork(getContext(), Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), SplashActivity.class);
                // These flags clear the task, so back navigation cannot return to signed-in
                // screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            } else
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.error_occurred),
                        getResources().getString(R.string.error_has_been_occurred));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveLogoutUserLog() {
        // Builds one logout entry with the tab, view, timestamp, action and an empty user_log_id,
        // and adds it to the shared Logger.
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

    /**
     * Stops at the first failure and marks only that field. For example, a first name of "  "
     * passes isEmpty but trims to empty, so the first name gets the error and the last name is not
     * checked.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(firstNameEdittext.getText())) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (firstNameEdittext.getText().toString().trim().isEmpty()) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(lastNameEditText.getText())) {
            lastNameEditText.setError(getString(R.string.required_field));
            return false;
        }
        if (lastNameEditText.getText().toString().trim().isEmpty()) {
            lastNameEditText.setError(getString(R.string.required_field));
            return false;
        }
        return true;

    }


    /**
     * Switches to the form: shows it and hides the list, retry text, done button and add row.
     */
    private void showAddProfileDialog() {
        addProfileDialog.setVisibility(View.VISIBLE);
        profilesRecyclerView.setVisibility(View.GONE);
        tapToRetryTextview.setVisibility(View.GONE);
        doneTextView.setVisibility(View.GONE);
        addProfileLayout.setVisibility(View.GONE);
    }

    /**
     * Reverses showAddProfileDialog. The done button returns only in edit mode, and the retry text
     * stays hidden.
     */
    private void showProfilesDialog() {
        addProfileDialog.setVisibility(View.GONE);
        profilesRecyclerView.setVisibility(View.VISIBLE);
        addProfileLayout.setVisibility(View.VISIBLE);
        if (isShowEdit) doneTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful contact pick. It reads the NUMBER column of the first row into
        // the phone field, and the cursor is closed whether or not it had a row.
        if (requestCode == RESULT_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri contactData = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                if (getActivity() != null && contactData != null) {
                    Cursor cursor = getActivity().getContentResolver().query(contactData, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = cursor.getString(numberIndex);
                        phoneEditText.setText(number);
                    }
                    if (cursor != null) cursor.close();
                }
            }
        }
    }

    @Override
    public void onDeleteClickListener(int profileId) {
        profilesAdapter.deleteProfile(profileId);
    }

    @Override
    public void onUpdateClickListener(ProfileResponse profileResponse) {
        // Replaces the edited profile in the adapter with the returned data.
        profilesAdapter.updateProfile(profileResponse);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 123: {
                Logger.getInstance().clearUserLog();
                break;
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (!preferencesUtils.getBoolean("mobile_verified_at", false) && openFromVerification) {
            if (getActivity() != null)
                ((HomeActivity) getActivity()).openVerifyUserDialog(String.valueOf(preferencesUtils.getProfileId()), "");
        }
    }
}
