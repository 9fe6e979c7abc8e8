/*
 * Sits between the profile dialogs and ProfileRepository. Most calls forward to the repository and
 * return its LiveData unchanged, helpers build the form-parameter maps those calls need, and
 * static checks read the saved address and profile ids from GaldaLorApp's preferences. The profile
 * list runs off reloadTrigger: each value set on it starts a new repository request through
 * getProfiles.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.galdalor.core.data.model.auth.ProfileResponse;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Utils.livedata.StateLiveData;
import hussein.apps.talabaty.Utils.volley.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class ProfileViewModel extends ViewModel {

    private ProfileRepository profileRepository;
    private MutableLiveData<Boolean> reloadTrigger = new MutableLiveData<>();

    ProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }


    /**
     * True only when an address id is saved but no profile id is. For example, address 5 with
     * profile 0 gives true, and address 0 gives false.
     */
    public static boolean isShowProfileTutorial() {
        Log.e("profileId", "showPendingDialogs2zz" + GaldaLorApp.getInstance().preferencesUtils.getAddressId() + "////" + GaldaLorApp.getInstance().preferencesUtils.getProfileId());
       return GaldaLorApp.getInstance().preferencesUtils.getAddressId()!=0
               &&
               GaldaLorApp.getInstance().preferencesUtils.getProfileId()==0;
    }

    /**
     * A saved address id of 0 counts as an inactive user.
     */
    public static boolean isInActiveUser() {
        return GaldaLorApp.getInstance().preferencesUtils.getAddressId()==0;
    }

    StateLiveData<AddUpdateProfileResponse> updateProfileDetails(Map<String, String> params) {
        return profileRepository.updateProfileDetails(params);
    }

    StateLiveData<AddUpdateProfileResponse> addProfile(Map<String, String> params) {
        return profileRepository.addProfile(params);
    }

    StateLiveData<ProfileResponse> switchProfile(Map<String, String> params) {
        return profileRepository.switchProfile(params);
    }

    StateLiveData<ProfileResponse> restoreProfile(Map<String, String> params, int profileId) {
        return profileRepository.restoreProfile(params, profileId);
    }

    StateLiveData<ProfileResponse> deleteProfile(int profileId) {
        return profileRepository.deleteProfile(profileId);
    }

    void updateProfileInSharedPreferences(ProfileResponse profile) {
    }

    Map<String, String> getAddProfileParams(String firstname, String lastname, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("firstname", firstname);
        params.put("lastname", lastname);
        params.put("mobile", mobile);
        return params;
    }

    /**
     * Leaves mobile out when it is blank, so "  " sends only the names. mobile must not be null,
     * because trim is called on it.
     */
    Map<String, String> getRestoreProfileParams(String firstname, String lastname, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("firstname", firstname);
        params.put("lastname", lastname);
        if (!mobile.trim().isEmpty())
            params.put("mobile", mobile);
        return params;
    }

    /**
     * Pairs the chosen profile with the stored user_log_id; both are sent as strings.
     */
    Map<String, String> getSwitchProfileParams(long profileId) {
        Map<String, String> params = new HashMap<>();
        params.put("profile_id", String.valueOf(profileId));
        params.put("user_log_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getUserLogId()));
        return params;
    }


    void fetchProfile() {
        // postValue allows calls from any thread. Every call sets a value, even the same true, so
        // each one starts a new fetch.
        reloadTrigger.postValue(true);
    }

    LiveData<Resource<List<ProfileResponse>>> getProfiles() {
        // Each call builds a separate switchMap, so every returned LiveData that is observed sends
        // its own request on each trigger.
        return Transformations.switchMap(reloadTrigger,
                input -> profileRepository.getProfiles());
    }
}
