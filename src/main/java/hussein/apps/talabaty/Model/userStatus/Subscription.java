package hussein.apps.talabaty.Model.userStatus;

/**
 * The user's subscription block of the user status (JSON "subscription").
 */
public class Subscription {
}
