/*
 * Turns a type string into a screen. The three tab types select an item of the activity's bottom
 * navigation. The "category" type goes to openRelatedCategoryType. Every other known type picks a
 * destination id and any arguments, then ends in the single navigate call after the switch. Null
 * inputs and unknown types return without doing anything.
 */
package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.galdalor.core.common.ConstantsKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import hussein.apps.talabaty.R;

/**
 * Opens the screen a notification, deep link or challenge button names by its type, with the id
 * it carries (a product, a category). An unknown type opens nothing.
 */
public class NotificationUtils {

    /**
     * The class holds no state of its own. The lazily created instance is only a shared entry
     * point.
     */
    private static NotificationUtils instance;

    /**
     * Synchronized so that two first calls at the same time still create only one instance.
     */
    public static synchronized NotificationUtils getInstance() {
        if (instance == null) instance = new NotificationUtils();
        return instance;
    }

    public void openSpecificFragment(Activity activity, String type, long typeId, NavController navController) {
        // Returns silently instead of throwing when any of these three is null.
        if (activity == null || type == null || navController == null) return;
        // Most cases leave this bundle empty. Only the product and points cases put values in it.
        Bundle bundle = new Bundle();
        int destination;
        switch (type) {
            case "shop":
            case "orders":
            case "menu":
                // Tabs are chosen through Home's bottom navigation, which keeps it in step.
                BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
                // If the activity has no bottom_navigation view, the tab types do nothing.
                if (tabs != null) {
                    tabs.setSelectedItemId(type.equals("shop") ? R.id.homeShopFragment
                            : type.equals("orders") ? R.id.orders : R.id.menuFragment);
                }
                return;
            case "product":
                // typeId is used only here and in the category case; every other type ignores it.
                bundle.putLong("product_id", typeId);
                bundle.putString("source", "notification"); // details send and compare it
                destination = R.id.productDetailsFragment;
                break;
            case "category":
                openRelatedCategoryType(activity, typeId, navController);
                return;
            case "notifications":
                destination = R.id.notificationFragment;
                break;
            case "wallet":
                destination = R.id.walletFragment;
                break;
            case "charge_wallet":
                destination = R.id.chargeWalletFragment;
                break;
            // Case labels must be compile-time constants, so these shared ConstantsKt values are
            // used directly as labels.
            case ConstantsKt.ACTION_OPEN_POINTS_PAGE:
                destination = R.id.pointsFragment;
                break;
            case ConstantsKt.ACTION_OPEN_EARN_POINTS:
                // The title comes from the activity's resources, so it is in the language the
                // activity runs in.
                bundle.putString("title", activity.getString(R.string.earn_points));
                destination = R.id.challengesFragment;
                break;
            case ConstantsKt.ACTION_OPEN_REDEEM_POINTS:
                bundle.putString("title", activity.getString(R.string.redeem_points));
                destination = R.id.redemptionsTypesFragment;
                break;
            case ConstantsKt.ACTION_OPEN_SERVICE_SCREEN:
                destination = R.id.categoriesFragment;
                break;
            case "refer_friend":
                destination = R.id.referFriendFragment;
                break;
            case "promo_code":
                destination = R.id.promoCodeFragment;
                break;
            case "order_reminder":
                destination = R.id.orderReminderFragment;
                break;
            case "subscription":
                destination = R.id.subscriptionBundlesFragment;
                break;
            case "favorites":
                destination = R.id.favoriteFragment;
                break;
            // Returning here keeps an unknown type away from navigate.
            default:
                return;
        }
        // NavController.navigate throws IllegalArgumentException when the destination cannot be
        // reached from the current graph.
        navController.navigate(destination, bundle);
    }

    /** The products of a category (e.g. those similar to a product that can't be ordered). */
    public void openRelatedCategoryType(Activity activity, long categoryId, NavController navController) {
        if (activity == null || navController == null) return;
        Bundle bundle = new Bundle();
        // The id is sent as decimal text, for example 12 becomes "12", under the key "categoryId".
        bundle.putString("categoryId", String.valueOf(categoryId));
        navController.navigate(R.id.homeShopCategoryProductFragment, bundle);
    }
}
