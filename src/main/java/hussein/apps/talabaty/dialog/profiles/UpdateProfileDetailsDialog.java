/*
 * Edits one stored profile in a dialog: the profile comes in through the arguments and fills the
 * form. The user may then change the names, email, birth date, photo and mobile, or delete the
 * profile. Saving with the stored mobile sends the update at once; saving with a new mobile first
 * asks the activity-scoped VerifyUserDialogViewModel for a code, and when that succeeds
 * VerifyUserDialog opens with the edited values. A reload flag on the activity-scoped
 * SharedViewModel marks the profile verified, and a successful update is written to
 * PreferencesUtils before the header flag is raised. Results reach the host through
 * OnClickListener, and closing may reopen verification or the manage-profiles dialog.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerLauncher;
import com.esafirm.imagepicker.features.ImagePickerMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.data.model.auth.ProfileResponse;
import com.galdalor.remote.data.mapper.UserResponseMapperKt;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

public class UpdateProfileDetailsDialog extends Hilt_UpdateProfileDetailsDialog {


    @BindView(R.id.first_name_edittext)
    TextInputEditText firstNameEdittext;
    @BindView(R.id.last_name_edittext)
    TextInputEditText lastNameEdittext;
    @BindView(R.id.email_edittext)
    TextInputEditText emailEdittext;
    @BindView(R.id.mobile_edittext)
    TextInputEditText mobileEdittext;
    @BindView(R.id.ok_text_view)
    TextView okTextView;
    @BindView(R.id.delete_text_view)
    TextView deleteTextView;
    @BindView(R.id.add_image_imageview)
    AppCompatImageView addImageImageView;

    @BindView(R.id.login_button)
    LoginButton facebookLoginButton;
    @BindView(R.id.male_radio_button)
    MaterialRadioButton maleRadioButton;
    @BindView(R.id.female_radio_button)
    MaterialRadioButton femaleRadioButton;
    @BindView(R.id.bt_check_code)
    TextView checkCode;

    /**
     * Supplies the active profile object, the active profile id, the language and the saved mobile
     * and verification flag that are read and written below.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    /**
     * Both view models are scoped to the activity, so state set here is shared with other screens
     * of the same activity, and the reload and OTP observers below react to values set from
     * outside this dialog as well.
     */
    private SharedViewModel model;
    private VerifyUserDialogViewModel verifyUserDialogViewModel;
    /**
     * Assigned on each LOADING state and dismissed by the result that follows it; every result
     * branch below calls dismiss on it, so each result expects a LOADING state to have come first.
     */
    private ProgressDialog progressDialog;
    private View view;

    /**
     * Profile being edited; it is replaced by the server's copy after a successful update, and
     * that copy is what onDismiss checks for verification.
     */
    private ProfileResponse profileItem;
    private OnClickListener onClickListener;
    /**
     * Set only when a delete succeeds, just before dismiss, so onDismiss can tell a deletion from
     * a plain close.
     */
    private boolean deleteAction = false;
    private boolean isEditMode;
    @BindView(R.id.birth_date_value)
    TextView birthDateValue;
    /**
     * An empty string means no birth date yet, which isValidForm rejects; it is filled from the
     * profile or from ChooseBirthDateDialog.
     */
    private String selectedBirthDate = "";
    /**
     * Set only by the image picker callback; while it is null, no image goes with an update or a
     * verification.
     */
    private Bitmap profilePictureBitmap = null;

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the arguments and view models are read, and setupViews runs last
        // because it needs the bound views, profileItem and both view models.
        view = inflater.inflate(R.layout.update_profile_details_dialog, container, false);
        ButterKnife.bind(this, view);
        getBundleData();
        model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        verifyUserDialogViewModel = new ViewModelProvider(requireActivity()).get(VerifyUserDialogViewModel.class);
        setupViews();

        return view;
    }

    private void setupViews() {
        // With no arguments, profileItem stays null and the form is left blank.
        if (profileItem != null) {
            enableDisableFields(); // when using parent account
            fillViewsData();
        }

        // A true reload marks the local copy as verified. The timestamp only needs to be non-null,
        // because every check here compares getMobileVerifiedAt() with null. One left from a
        // verification made before this dialog opened is cleared, and one seen is consumed, so a
        // dialog does not take another profile's verification for its own.
        model.setReload(false);
        model.getReload().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                profileItem.setMobileVerifiedAt(Calendar.getInstance().getTime().toString());
                checkCode.setVisibility(View.GONE);
                model.setReload(false);
            }
        });

        // Every OTP request made from this dialog reports here, whether it comes from the
        // check-code button with a new number or from OK with a changed mobile; SUCCESS means a
        // code was sent, and the flow continues in openVerificationDialogOnEdit.
        verifyUserDialogViewModel.getSendOtpObserver().observe(getViewLifecycleOwner(), sendOtpResponseResource -> {
            switch (sendOtpResponseResource.getStatus()) {

                case LOADING:
                    // Shares the progressDialog field with the update and delete observers, so
                    // whichever request is loading owns it until its result arrives.
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    progressDialog.dismiss();
                    openVerificationDialogOnEdit();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toasty.error(requireContext(), sendOtpResponseResource.getMessage().toString(), Toasty.LENGTH_LONG).show();
                    break;
                case NETWORK_ERROR:
                    progressDialog.dismiss();

                    Toasty.error(requireContext(), getString(R.string.title_network_error), Toasty.LENGTH_LONG).show();
                    break;

                default:
                    progressDialog.dismiss();

                    Toasty.error(requireContext(), getString(R.string.error_has_been_occurred), Toasty.LENGTH_LONG).show();
            }
        });

        // The watcher is attached after fillViewsData, so filling the mobile field does not fire
        // it; the button's first visibility comes from enableDisableFields.
        mobileEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the check-code button while the typed number equals the stored, unverified
                // mobile and hides it once the user types a different one.
                if (profileItem.getMobileVerifiedAt() == null && Objects.equals(profileItem.getMobile(), mobileEdittext.getText().toString())) {
                    checkCode.setVisibility(View.VISIBLE);
                } else {
                    checkCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks for the email permission with the rerequest auth type; a successful login fetches the
     * user's details, while cancel and error only show a short toast and log.
     */
    private void setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create();

        facebookLoginButton.setReadPermissions(Arrays.asList("email"));
        facebookLoginButton.setAuthType(AUTH_TYPE);
        facebookLoginButton.setFragment(UpdateProfileDetailsDialog.this);
        facebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.w(TAG, "onSuccess: " + loginResult);
                getUserDetailsFromFacebook(loginResult);
            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "cancel", Toast.LENGTH_SHORT).show();
                Log.w(TAG, "onCancel: ");
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                exception.printStackTrace();
                Log.w(TAG, "onError: " + exception.getMessage());

            }
        });
    }

    private void getUserDetailsFromFacebook(LoginResult loginResult) {
        // Graph "me" request limited to the id, name and email fields; the response is only
        // logged, and nothing in the form is filled from it.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    Log.w(TAG, "onCompleted: " + object);
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void fillViewsData() {
        firstNameEdittext.setText(profileItem.getFirstName());
        lastNameEdittext.setText(profileItem.getLastName());
        emailEdittext.setText(profileItem.getEmail());
        mobileEdittext.setText(profileItem.getMobile());
        // The photo loads only for a non-empty URL, cropped to a circle, with the default account
        // icon on failure; otherwise the layout's own image stays.
        if (profileItem.getPhoto() != null && !profileItem.getPhoto().isEmpty()) {
            Picasso.with(getActivity()).load(profileItem.getPhoto())
                    .transform(new CircleTransform())
                    .error(R.drawable.ic_account_default).into(addImageImageView);
        }

        // A missing or empty birth date leaves selectedBirthDate at "", so saving stays blocked
        // until a date is chosen.
        if (profileItem.getBirthDate() != null && !profileItem.getBirthDate().isEmpty()) {
            selectedBirthDate = profileItem.getBirthDate();
            birthDateValue.setText(profileItem.getBirthDate());
        }
    }


    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to false for both flags.
            profileItem = bundle.getParcelable("profile_details");
            isEditMode = bundle.getBoolean("is_edit_mode", false);
            comeFromManageProfile = bundle.getBoolean("come_from_manage_profiles", false);
        }
    }

    @OnClick({R.id.ok_text_view, R.id.delete_text_view, R.id.birth_date_value,R.id.bt_check_code, R.id.add_image_imageview})
    void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_check_code:
                Log.e("xxxxxxxxx", "" + profileItem.getMobileVerifiedAt());

                // Acts only while the profile is unverified and a number is typed. Example: with
                // stored "111", a field of "111" asks HomeActivity to verify the stored number; a
                // field of "222" validates the form and requests a code for "222", and its success
                // opens VerifyUserDialog through the OTP observer.
                if (profileItem.getMobileVerifiedAt() == null && !TextUtils.isEmpty(mobileEdittext.getText())) {
                    if (Objects.equals(profileItem.getMobile(), mobileEdittext.getText().toString())) {
                        if (getActivity() != null){
                            ((HomeActivity) getActivity()).openVerifyUserDialog(String.valueOf(profileItem.getId()), profileItem.getMobile());
                        }

                    }else {

                        // Validation guards only the new-number path; the stored-number path needs
                        // just a typed mobile.
                        if (isValidForm()){
                            verifyUserDialogViewModel.sendOtpForNewProfile(mobileEdittext.getText().toString(), profileItem.getId().toString());
                        }
                    }


                }
                break;

            case R.id.ok_text_view:
                // Example: with stored mobile "111", a field of "111" sends the update now; a
                // field of "222" requests a code for "222" instead, and the edited values are then
                // handed to VerifyUserDialog, whose completion closes this dialog.
                if (isValidForm()) {
                    if (Objects.equals(profileItem.getMobile(), mobileEdittext.getText().toString())) {
                        setupUpdateProfileObserver();
                    } else {
                        verifyUserDialogViewModel.sendOtpForNewProfile(mobileEdittext.getText().toString(), profileItem.getId().toString());
                    }
                }

                break;
            case R.id.delete_text_view:
                setupDeleteProfileObserver();
                break;
            case R.id.birth_date_value:
                openChooseBirthDateDialog();
                break;

            case R.id.add_image_imageview:

                checkCameraPermission();
                break;
        }
    }


    /**
     * Opens the picker at once when CAMERA is granted; otherwise the answer comes back to
     * onRequestPermissionsResult under CAMERA_PERMISSION_REQUEST_CODE.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            // Request the CAMERA permission
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        // Uses the fragment's own requestPermissions, so the result is delivered to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(
                new String[]{android.Manifest.permission.CAMERA},
                CAMERA_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                openImagePicker();
            } else {
                // Permission denied
                showToast("Camera permission denied");
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the first name, last name, mobile and birth date in that order and stops at the first
     * empty one, so only that field is marked; email is optional. Example: an empty last name and
     * no birth date flags only the last name.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(firstNameEdittext.getText())) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        } else if (TextUtils.isEmpty(lastNameEdittext.getText())) {
            lastNameEdittext.setError(getString(R.string.required_field));
            return false;
        } else if (TextUtils.isEmpty(mobileEdittext.getText())) {
            mobileEdittext.setError(getString(R.string.required_field));
            return false;
        } else if (TextUtils.isEmpty(selectedBirthDate)) {
            birthDateValue.setError(getString(R.string.required_field));
            Toast.makeText(requireContext(), getString(R.string.please_select_your_birth_date), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void enableDisableFields() {

        // The check-code button starts out visible for any profile that has no verification time.
        if (profileItem.getMobileVerifiedAt() == null) {
            checkCode.setVisibility(View.VISIBLE);
        } else {
            checkCode.setVisibility(View.GONE);
        }

        // A parent profile (isParent 1) keeps its names and email locked and its delete action
        // disabled; only its mobile, birth date and photo stay editable.
        if (profileItem.isParent() == 1) {
            firstNameEdittext.setEnabled(false);
            lastNameEdittext.setEnabled(false);
            emailEdittext.setEnabled(false);
            deleteTextView.setEnabled(false);
        }

        // Delete is hidden when the active profile saved in preferences has isParent 0 and shown
        // for any other value, so only a parent session sees it.
        ProfileResponse profileResponse = preferencesUtils.getObject("profile_objects", ProfileResponse.class);
        if (profileResponse.isParent() == 0) {
            deleteTextView.setVisibility(View.GONE);
        } else {
            deleteTextView.setVisibility(View.VISIBLE);
        }
    }


    private void setupDeleteProfileObserver() {
        // The id is turned into an int through its string form, and observing with the fragment as
        // owner ends the observation when the fragment is destroyed.
        profileViewModel.deleteProfile(Integer.parseInt(Objects.requireNonNull(profileItem.getId()).toString()))
                .observe(this, profileResponseResource -> {
                    switch (profileResponseResource.getStatus()) {
                        case LOADING:
                            progressDialog = Utils.getProgressDialog(getActivity());
                            break;
                        // Order matters here: the host hears of the deletion first, and
                        // deleteAction is set before dismiss so onDismiss skips the verification
                        // check.
                        case SUCCESS:
                            onClickListener.onDeleteClickListener(Integer.parseInt(profileItem.getId().toString()));
                            progressDialog.dismiss();
                            Toasty.success(getActivity(), getString(R.string.profile_deleted_successfully), Toasty.LENGTH_SHORT).show();
                            deleteAction = true;
                            dismiss();
                            break;
                        case ERROR:
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                            break;

                    }
                });

    }

    private void setupUpdateProfileObserver() {
        // Sends the map from getUpdatedProfileParams; SUCCESS leaves the progress dialog to
        // onUpdateSuccess, which dismisses it in both of its branches.
        profileViewModel.updateProfileDetails(getUpdatedProfileParams()).observe(this, addUpdateProfileResponseResource -> {
            switch (addUpdateProfileResponseResource.getStatus()) {

                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    Log.w("update profile response", addUpdateProfileResponseResource.getData().toString());
                    onUpdateSuccess(addUpdateProfileResponseResource.getData());
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;

            }

        });
    }

    private void updateProfileSuccessfully(ProfileResponse profileResponse) {
        // The current app language is copied onto the profile before it can be saved.
        profileResponse.setLanguage(preferencesUtils.getLanguage());
        // When an active profile id is stored, preferences change only if the updated profile is
        // that active one; editing any other profile leaves the session untouched.
        if (preferencesUtils.getProfileId() > 0) {
            int profileId = preferencesUtils.getProfileId();
            Log.e("xxxxxxxxx",profileResponse.toString());
            if (profileResponse.getId() == profileId) {
                preferencesUtils.putObject("profile_objects", profileResponse);
                preferencesUtils.putString("mobil_num", profileResponse.getMobile());
                // The saved verification flag is a boolean: any non-null timestamp counts as
                // verified.
                preferencesUtils.putBoolean("mobile_verified_at", profileResponse.getMobileVerifiedAt() != null);

                if (getActivity() != null) {
                    model.setHeader(true);
                }
            }
        } else {
            // With no active profile yet (id 0 or less), the updated profile becomes the active
            // one, together with its mobile and verification flag.
            preferencesUtils.setProfileId(Integer.parseInt(String.valueOf(profileResponse.getId())));
            preferencesUtils.putString("mobil_num", Objects.requireNonNull(profileResponse.getMobile()));
            preferencesUtils.putBoolean("mobile_verified_at", profileResponse.getMobileVerifiedAt() != null);

            preferencesUtils.putObject("profile_objects", profileResponse);
             if (getActivity() != null) {
                model.setHeader(true);
             }
        }
    }

    /**
     * Builds the values for VerifyUserDialog. The names and email default to the stored profile
     * and are taken from the form only for non-parent profiles, matching the fields locked in
     * enableDisableFields. The mobile always comes from the form, and an image goes only when one
     * was picked.
     */
    private void openVerificationDialogOnEdit() {
        Map<String, String> profileParams = new HashMap<>();
        String _url = null;
        String _first_name = null;
        String _last_name = null;
        String _email = null;
        String _mobile;
        String _profile_id;
        String _date = null;
        _first_name = profileItem.getFirstName();
        _last_name = profileItem.getLastName();
        _email = profileItem.getEmail();
        _date = selectedBirthDate;
        _mobile = mobileEdittext.getText().toString();
        _profile_id = String.valueOf(profileItem.getId());

        if (profilePictureBitmap != null) _url = Utils.getStringImage(profilePictureBitmap);

        if (profileItem.isParent() == 0) {
            _first_name = firstNameEdittext.getText().toString();
            _last_name = lastNameEdittext.getText().toString();
            _email = emailEdittext.getText().toString();
        }

        Log.w(TAG, "getUpdatedProfileParams: " + profileParams);

        // The completion callback closes this dialog, which then runs onDismiss.
        VerifyUserDialog.newInstance(
                        _profile_id,
                        _mobile,
                        _first_name,
                        _last_name,
                        _email,
                        _date,
                        _url,
                        () -> {
                            dismiss();
                            return Unit.INSTANCE;
                        })
                .show(getParentFragmentManager(), "verify_user_dialog");
    }

    /**
     * Starts from the stored values and then lays the form over them, so a later put replaces an
     * earlier one for the same key.
     */
    private Map<String, String> getUpdatedProfileParams() {
        Map<String, String> profileParams = new HashMap<>();
        profileParams.put("profile_id", String.valueOf(profileItem.getId()));
        profileParams.put("first_name", profileItem.getFirstName());
        profileParams.put("last_name", profileItem.getLastName());

        // Example for a non-parent profile with stored email "e1" and an emptied email field: "e1"
        // stays in the map, because the form email is added only when it is not empty.
        if (profileItem.getEmail() != null) {
            profileParams.put(EMAIL, profileItem.getEmail());
        }

        profileParams.put("mobile", profileItem.getMobile());
        profileParams.put("birth_date", selectedBirthDate);

        if(profilePictureBitmap!= null ) profileParams.put("image", Utils.getStringImage(profilePictureBitmap));


        if (profileItem.isParent() == 0) {
            profileParams.put("first_name", firstNameEdittext.getText().toString());
            profileParams.put("last_name", lastNameEdittext.getText().toString());
            if (!emailEdittext.getText().toString().isEmpty()) {
                profileParams.put(EMAIL, emailEdittext.getText().toString());
            }
        }
        // Always the typed number, which replaces the stored mobile put above.
        profileParams.put("mobile", mobileEdittext.getText().toString());
        Log.w(TAG, "getUpdatedProfileParams: " + profileParams);
        return profileParams;
    }


    ImagePickerCallback callback;
    /**
     * Registered in a field initializer so that the activity-result launcher exists before the
     * fragment is created, as the AndroidX result API requires.
     */
    private final ImagePickerLauncher galleryLauncher = registerImagePicker(this, callback =  images -> {
        // An empty pick leaves the previous photo and bitmap as they are.
        if (images.isEmpty()) return;

        // Below Android Q the bitmap is built from the picked Image, and from Q on from its
        // content URI. Either way this scaled bitmap is what gets uploaded, while Glide shows the
        // original URI cropped to a circle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            profilePictureBitmap = Utils.createScaledBitmap(images.get(0));
        } else {
            profilePictureBitmap = Utils.createScaledBitmapAfterAndroidQ(requireActivity(), images.get(0).getUri());
        }

        Glide.with(this).load(images.get(0).getUri()).apply(RequestOptions.circleCropTransform()).into(addImageImageView);
    });

    private void openImagePicker() {
        galleryLauncher.launch(imagePickerConfig());
    }


    private void onUpdateSuccess(AddUpdateProfileResponse data) {
        // A false status keeps the dialog open and shows the server's message so the user can
        // retry; on true, the local profile becomes the server copy before the host, the
        // preferences and onDismiss see it.
        if (data.getStatus()) {
            profileItem = UserResponseMapperKt.mapToProfileResponse(data.getProfile());
            progressDialog.dismiss();
            onClickListener.onUpdateClickListener(profileItem);
            Toasty.success(getActivity(), getString(R.string.profile_updated_successfully), Toasty.LENGTH_SHORT).show();
            Log.e("xxxxxxxxxxxx", profileItem.toString());
            updateProfileSuccessfully(UserResponseMapperKt.mapToProfileResponse(data.getProfile()));
            // Closing after the preferences write means onDismiss checks the server's verification
            // state.
            dismiss();
        } else {
            progressDialog.dismiss();
            Toasty.error(getActivity(), data.getMessage(), Toasty.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 is the one given to ChooseBirthDateDialog in
        // openChooseBirthDateDialog; other codes and results that are not OK are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
            onBirthDateSelected(data);
    }

    private void onBirthDateSelected(Intent data) {
        if (data != null) {
            // The date is read from the "birthdate" extra; a null Intent keeps the previous date.
            selectedBirthDate = data.getStringExtra("birthdate");
            // Clears the error that isValidForm may have set on the birth date.
            birthDateValue.setError(null);
            birthDateValue.setText(selectedBirthDate);
        }
    }

    private ImagePickerConfig imagePickerConfig() {
        // Single-image picker config, starting with empty image lists.
        return new ImagePickerConfig(
                ImagePickerMode.SINGLE,
                getString(R.string.add_product_image),
                getString(R.string.add_product_image),
                getString(R.string.done),
                -1,
                1,
                R.style.ImagePickerTheme, false, false, false, false, true,
                new ArrayList<Image>(), new ArrayList<>(), ImagePickerSavePath.Companion.getDEFAULT(), ReturnMode.ALL, true, true);
    }

    private void openChooseBirthDateDialog() {
        if (getActivity() != null) {
            ChooseBirthDateDialog chooseBirthDateDialog = new ChooseBirthDateDialog();
            Bundle bundle = new Bundle();
            // Passes the current date, or an empty string when none has been chosen, so the picker
            // can start from it.
            bundle.putString("selected_birthday", selectedBirthDate);

            chooseBirthDateDialog.setArguments(bundle);

            // The target fragment with code 1000 is how the chosen date comes back through
            // onActivityResult.
            chooseBirthDateDialog.setTargetFragment(this, 1000);
            chooseBirthDateDialog.show
                    (getActivity().getSupportFragmentManager(), "choose_birth_date_dialog");
        }
    }

    /**
     * Must be set before an update or delete succeeds, since both success paths call it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public static ActivityResultLauncher<Intent> createLauncher(Fragment fragment, ImagePickerCallback callback) {
        // A null image list from the picker result becomes an empty list, so the callback always
        // gets a non-null list.
        return fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    List<Image> images = ImagePicker.INSTANCE.getImages(result.getData());
                    callback.onImagesPicked(images != null ? images : new ArrayList<>());
                }
        );
    }

    public ImagePickerLauncher registerImagePicker(Fragment fragment, ImagePickerCallback callback) {
        // Wraps the launcher from createLauncher with a context supplier taken from the fragment,
        // giving the ImagePickerLauncher held by galleryLauncher.
        return new ImagePickerLauncher(fragment::requireContext, createLauncher(this, callback));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every close, cancel included. After a delete, only the return to
        // ManageProfilesDialog can follow. Otherwise, if an active profile id is stored and this
        // profile is still unverified, verification reopens through HomeActivity in place of the
        // manage list. Example: active id 5 and no verification time means the verify dialog
        // opens, not the manage list.
        super.onDismiss(dialog);
        if (!deleteAction) {
            if (preferencesUtils.getProfileId() > 0 && profileItem.getMobileVerifiedAt() == null) {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).openVerifyUserDialog(String.valueOf(profileItem.getId()), profileItem.getMobile());
                }
            } else if (comeFromManageProfile) {
                openManageProfileDialog();
            }
        } else if (comeFromManageProfile) {
            openManageProfileDialog();
        }
    }

    private void openManageProfileDialog() {
        ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
        Bundle bundle = new Bundle();
        // Carries isEditMode back so the manage list reopens in the same mode.
        bundle.putBoolean("is_show_edit", isEditMode);
        manageProfilesDialog.setArguments(bundle);
        manageProfilesDialog.show(getParentFragmentManager(), "manage_profile_dialog");
    }

    /**
     * Read from the "come_from_manage_profiles" argument; decides whether closing returns to
     * ManageProfilesDialog.
     */
    private boolean comeFromManageProfile;

    /**
     * Host callbacks: onUpdateClickListener gets the server's copy of the profile, and
     * onDeleteClickListener gets the deleted id.
     */
    public interface OnClickListener {
        public void onUpdateClickListener(ProfileResponse profileItem);

        public void onDeleteClickListener(int profileId);
    }

    /**
     * Receives the images from a picker result, never null, as createLauncher ensures.
     */
    public interface ImagePickerCallback {

        void onImagesPicked(@NonNull List<Image> images);
    }


    /**
     * Key for the email entry in the update map.
     */
    private static final String EMAIL = "email";
    /**
     * Auth type given to the Facebook login button so that declined permissions are asked for
     * again.
     */
    private static final String AUTH_TYPE = "rerequest";
    private static final String BIRTHDAY = "user_birthday";
    private static final String USER_GENDER = "user_gender";

    /**
     * Created in setupFacebookLogin and passed to the login button when its callback is
     * registered.
     */
    private CallbackManager mCallbackManager;
}
