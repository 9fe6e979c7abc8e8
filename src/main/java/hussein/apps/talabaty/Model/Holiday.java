/*
 * Carries one pause period as read-only start date, end date and the profile it covers. The dates
 * stay strings, so any date comparison needs parsing first.
 */
package hussein.apps.talabaty.Model;

import com.galdalor.core.data.model.auth.ProfileResponse;

import java.io.Serializable;

/**
 * A paused-deliveries period of one profile; dates come as "yyyy-MM-dd 00:00:00".
 */
public class Holiday implements Serializable {
    private String startdate;
    private String enddate;
    private ProfileResponse profile;

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public ProfileResponse getProfile() {
        return profile;
    }
}
