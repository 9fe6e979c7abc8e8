package hussein.apps.talabaty.Model.profile;

import com.galdalor.remote.data.model.responses.auth.Profile;
import com.google.gson.annotations.SerializedName;

/**
 * Volley answer of the profile calls (update, add, switch, delete, restore): status, message and
 * the profile concerned.
 */
public class AddUpdateProfileResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("profile")
    private Profile profile;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Profile getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        return "AddUpdateProfileResponse{status=" + status + ", message=" + message + ", profile=" + profile + "}";
    }
}
