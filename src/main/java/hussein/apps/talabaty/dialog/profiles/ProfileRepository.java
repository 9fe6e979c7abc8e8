/*
 * Sends the profile network calls through the shared Volley queue and reports each outcome through
 * a new LiveData made for that call. Each method posts a loading state at once, builds a
 * CustomStringRequest to URls.BASE_URL plus an endpoint, queues it through VolleySingleton using
 * the stored Activity, and returns the LiveData before any answer arrives. The response callback
 * parses the JSON body with Gson and posts success or error, and transport failures post the
 * Volley error. getProfiles reports through MutableLiveData of Resource, and the other calls
 * report through StateLiveData. The POST calls send the caller's map as form parameters by
 * overriding getParams.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galdalor.core.data.model.auth.ProfileResponse;
import com.galdalor.remote.data.mapper.UserResponseMapperKt;
import com.galdalor.remote.data.model.responses.auth.Profile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfilesResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.livedata.StateLiveData;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProfileRepository {

    /**
     * Used only as the context passed to VolleySingleton.getInstance.
     */
    private Activity activity;
    private static final String TAG = "hussein.apps.talabaty.dialog.profiles.ProfileRepository";

    public ProfileRepository(Activity activity) {
        this.activity = activity;
    }

    /**
     * Observers see loading first. Then they see either success with the mapped list or error with
     * the Volley error (an empty one when the server answers a false status).
     */
    MutableLiveData<Resource<List<ProfileResponse>>> getProfiles() {
        MutableLiveData<Resource<List<ProfileResponse>>> data = new MutableLiveData<>();
        // A single Resource supplies the loading, success and error values posted to data.
        Resource<List<ProfileResponse>> res = new Resource<>();

        // postValue hands the value to the main thread; if two values are posted before it runs,
        // observers see only the later one.
        data.postValue(res.loading());
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.GET_PROFILES_URL, response -> {
            Log.w("profiles response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            ProfilesResponse profilesResponse = gson.fromJson(response, ProfilesResponse.class);
            if (profilesResponse.getStatus()) {
                List<ProfileResponse> profiles = new ArrayList<>();
                // Profiles are mapped in server order; an empty array still posts success with an
                // empty list.
                for (Profile profile : profilesResponse.getProfile()) {
                    profiles.add(UserResponseMapperKt.mapToProfileResponse(profile));
                }
                data.postValue(res.success(profiles));
            } else data.postValue(res.error(new VolleyError()));
        }, error -> {
            data.postValue(res.error(error));
        });
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Posts the parsed response as success whatever its status flag says, so callers must check
     * that status themselves.
     */
    StateLiveData<AddUpdateProfileResponse> updateProfileDetails(Map<String, String> params) {
        StateLiveData<AddUpdateProfileResponse> data = new StateLiveData<>();
        data.postLoading();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.UPDATE_PROFILE_DETAILS_URL, response -> {
            Log.w("update profile response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            AddUpdateProfileResponse profilesResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            Log.w("update profile response", profilesResponse.toString());
            data.postSuccess(profilesResponse);
        }, data::postError) {
            // Volley reads this map as the form body when it sends the request, so the caller's
            // map is used as given.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Like updateProfileDetails, a parsed body is posted as success without checking its status.
     */
    StateLiveData<AddUpdateProfileResponse> addProfile(Map<String, String> params) {
        StateLiveData<AddUpdateProfileResponse> data = new StateLiveData<>();
        data.postLoading();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.ADD_PROFILE_URL, response -> {
            Log.w("add profile response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            AddUpdateProfileResponse addUpdateProfileResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            data.postSuccess(addUpdateProfileResponse);

        }, data::postError) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Success is posted only when the status is true, and it carries the newly active profile
     * after mapping; a false status posts an error with the server's message.
     */
    StateLiveData<ProfileResponse> switchProfile(Map<String, String> params) {
        StateLiveData<ProfileResponse> data = new StateLiveData<>();
        data.postLoading();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.SWITCH_PROFILE_URL, response -> {
            // This first log records the parameters that were sent, not the reply.
            Log.w("switch profile response", params.toString());
            Log.w("switch profile response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            AddUpdateProfileResponse addUpdateProfileResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            if (addUpdateProfileResponse.getStatus()) {
                data.postSuccess(UserResponseMapperKt.mapToProfileResponse(addUpdateProfileResponse.getProfile()));
            } else data.postError(new VolleyError(addUpdateProfileResponse.getMessage()));
        }, data::postError) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * The id becomes a path segment, so profileId 42 gives BASE_URL + DELETE_PROFILE_URL + "/42"
     * and no body is sent.
     */
    StateLiveData<ProfileResponse> deleteProfile(int profileId) {
        StateLiveData<ProfileResponse> data = new StateLiveData<>();
        data.postLoading();
        String url = URls.BASE_URL + URls.DELETE_PROFILE_URL + "/" + profileId;
        CustomStringRequest request = new CustomStringRequest(Request.Method.DELETE, url, response -> {
            Log.w("delete profile response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            AddUpdateProfileResponse addUpdateProfileResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            if (addUpdateProfileResponse.getStatus()) {
                // Success carries null, so observers learn only that the delete went through.
                data.postSuccess(null);
            } else data.postError(new VolleyError(addUpdateProfileResponse.getMessage()));
        }, data::postError);
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Sends the profile id both in the path and beside the form params; a true status posts the
     * restored profile after mapping.
     */
    StateLiveData<ProfileResponse> restoreProfile(Map<String, String> params, int profileId) {
        StateLiveData<ProfileResponse> data = new StateLiveData<>();
        data.postLoading();
        String url = URls.BASE_URL + URls.RESTORE_PROFILE_URL + "/" + profileId;
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("restore prof response", response);
            Gson gson = new GsonBuilder().serializeNulls().create();
            AddUpdateProfileResponse profilesResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            if (profilesResponse.getStatus()) {
                data.postSuccess(UserResponseMapperKt.mapToProfileResponse(profilesResponse.getProfile()));
            } else data.postError(new VolleyError(profilesResponse.getMessage()));
        }, data::postError) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }
}
