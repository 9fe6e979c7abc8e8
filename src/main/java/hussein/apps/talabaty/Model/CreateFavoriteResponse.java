/*
 * Holds a status flag and message; fields nobody sets keep Java defaults, false and null.
 */
package hussein.apps.talabaty.Model;

/**
 * Answer of createUserFavorites: {status, message}.
 */
public class CreateFavoriteResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
