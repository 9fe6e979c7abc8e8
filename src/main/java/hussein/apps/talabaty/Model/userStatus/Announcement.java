package hussein.apps.talabaty.Model.userStatus;

/**
 * The announcement block of the user status (JSON "announcement").
 */
public class Announcement {
}
