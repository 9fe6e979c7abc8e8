/*
 * Holds the parsed getProfiles answer: a success flag and the user's profiles, read through
 * getters only.
 */
package hussein.apps.talabaty.Model.profile;

import com.galdalor.remote.data.model.responses.auth.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Volley answer of getProfiles: status and the user's profiles. */
public class ProfilesResponse {
    @SerializedName("status")
    private boolean status;
    /**
     * When the answer has no "profile" key, the list stays empty instead of null.
     */
    @SerializedName("profile")
    private List<Profile> profile = new ArrayList<>();

    public boolean getStatus() {
        return status;
    }

    public List<Profile> getProfile() {
        return profile;
    }
}
