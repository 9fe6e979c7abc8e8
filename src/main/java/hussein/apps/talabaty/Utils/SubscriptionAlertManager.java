/*
 * Process-wide singleton that reads the subscription flag from the app session and shows the
 * bundles offer. Both methods read the session on every call, so they follow its latest values.
 * Each dialog text falls back to a string resource when the session's text is null or empty.
 */
package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.navigation.Navigation;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;

/**
 * Blocks ordering and paying while the subscription is expired (the session's
 * isSubscriptionExpired text is "true"), offering the subscription bundles instead. The dialog
 * texts come from the session when the server gave them.
 */
public class SubscriptionAlertManager {

    private static SubscriptionAlertManager instance;

    /**
     * Lazily creates the one instance. It is synchronized so two concurrent first calls cannot
     * create two.
     */
    public static synchronized SubscriptionAlertManager getInstance() {
        if (instance == null) instance = new SubscriptionAlertManager();
        return instance;
    }

    public boolean isSubscriptionExpired() {
        // Compares with the constant first, so a null flag, or any text other than exactly
        // lowercase "true", counts as not expired.
        return "true".equals(GaldaLorApp.getInstance().getSession().isSubscriptionExpired());
    }

    public void showSubscriptionAlertDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        Session session = GaldaLorApp.getInstance().getSession();
        String message = session.getSubscriptionMessage();
        String ok = session.getSubscriptionOkButtonText();
        String cancel = session.getSubscriptionCancelButtonText();
        // The positive button navigates the activity's nav_host_container controller to the
        // bundles screen. The negative button has no action of its own.
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setTitle(R.string.subscription_expired)
                .setMessage(TextUtils.isEmpty(message) ? activity.getString(R.string.subscription_expired_message) : message)
                .setPositiveButton(TextUtils.isEmpty(ok) ? activity.getString(R.string.subscribe_now) : ok,
                        v -> Navigation.findNavController(activity, R.id.nav_host_container)
                                .navigate(R.id.action_global_subscriptionBundlesFragment))
                .setNegativeButton(TextUtils.isEmpty(cancel) ? activity.getString(R.string.cancel) : cancel, null)
                .show();
    }
}
