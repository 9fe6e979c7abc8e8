/*
 * Lists the navigation actions offered from the product-details screen. Every static method except
 * actionProductDetailsFragmentToCreateOrderFragment forwards to the method of the same name on
 * NavGraphDirections and returns its result unchanged, passing along any string argument. The
 * exception builds the local nested action, which holds categoryType and categoryId and uses the
 * id R.id.action_productDetailsFragment_to_createOrderFragment. That action keeps its two values
 * in a string-keyed map, lets setters replace them in place, and copies them into a fresh Bundle
 * on each getArguments call.
 */
package hussein.apps.talabaty.Fragments.productdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

import java.util.HashMap;

public class ProductDetailsFragmentDirections {
  /**
   * A private constructor, so the class is used only through its static methods.
   */
  private ProductDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // Forwarded as is, so the arguments and action id of the result are whatever
    // NavGraphDirections sets.
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavGraphDirections.actionGlobalNotificationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return NavGraphDirections.actionGlobalPauseDeliveriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return NavGraphDirections.actionGlobalContactUsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return NavGraphDirections.actionGlobalOrderReminderFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return NavGraphDirections.actionGlobalChangeAddressFragment();
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return NavGraphDirections.actionGlobalReferFriendFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return NavGraphDirections.actionGlobalPointsAndRewardsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return NavGraphDirections.actionGlobalChangePasswordFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return NavGraphDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return NavGraphDirections.actionGlobalOnlinePaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return NavGraphDirections.actionGlobalEWalletPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return NavGraphDirections.actionGlobalInstalmentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return NavGraphDirections.actionGlobalPointsRedemptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return NavGraphDirections.actionGlobalFawryPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return NavGraphDirections.actionGlobalFavoriteFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return NavGraphDirections.actionGlobalCategoriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return NavGraphDirections.actionGlobalPromoCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return NavGraphDirections.actionGlobalManageSubscriptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return NavGraphDirections.actionGlobalSubscriptionBundlesFragment();
  }

  /**
   * Takes the same two strings as actionGlobalCreateOrderFragment below, but returns the local
   * action class with its own id instead of delegating.
   */
  @NonNull
  public static ActionProductDetailsFragmentToCreateOrderFragment actionProductDetailsFragmentToCreateOrderFragment(
      @NonNull String categoryType, @NonNull String categoryId) {
    return new ActionProductDetailsFragmentToCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(
      @NonNull String categoryType, @NonNull String categoryId) {
    // Delegates both strings. The result belongs to a different class from the local action, so
    // the local equals, which compares exact classes, never reports the two as equal.
    return NavGraphDirections.actionGlobalCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return NavGraphDirections.actionGlobalHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return NavGraphDirections.actionGlobalUnActiveAccountDialog();
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return NavGraphDirections.actionGlobalWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    return NavGraphDirections.actionGlobalChargeWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return NavGraphDirections.actionGlobalRecipeDetails();
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return NavGraphDirections.actionGlobalLoyalty();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String userPhone) {
    // Passes userPhone through unchanged to the graph-level factory.
    return NavGraphDirections.actionGlobalRedeemPoints(userPhone);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String userId) {
    // Passes userId through unchanged to the graph-level factory.
    return NavGraphDirections.actionGlobalEarnPoints(userId);
  }

  public static class ActionProductDetailsFragmentToCreateOrderFragment implements NavDirections {
    /**
     * Keyed by the argument names that getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductDetailsFragmentToCreateOrderFragment(@NonNull String categoryType,
        @NonNull String categoryId) {
      // Both keys are set at construction and never removed, so they stay present even when a
      // value is null.
      this.arguments.put("categoryType", categoryType);
      this.arguments.put("categoryId", categoryId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProductDetailsFragmentToCreateOrderFragment setCategoryType(
        @NonNull String categoryType) {
      // Overwrites the entry in place and returns the same object, so calls can be chained and
      // every holder sees the change.
      this.arguments.put("categoryType", categoryType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProductDetailsFragmentToCreateOrderFragment setCategoryId(
        @NonNull String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      @NonNull Bundle __result = new Bundle();
      // Always true after construction. Each call builds a new Bundle holding the two strings
      // under the same key names.
      if (arguments.containsKey("categoryType")) {
        String categoryType = (String) arguments.get("categoryType");
        __result.putString("categoryType", categoryType);
      }
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Gives the fixed id of this action, which is used by navigation and also by equals and
      // hashCode.
      return R.id.action_productDetailsFragment_to_createOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryType() {
      return (String) arguments.get("categoryType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductDetailsFragmentToCreateOrderFragment that = (ActionProductDetailsFragmentToCreateOrderFragment) object;
      // Presence is compared before each value, so an absent key and a key stored as null count as
      // different.
      if (arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
        return false;
      }
      if (getCategoryType() != null ? !getCategoryType().equals(that.getCategoryType()) : that.getCategoryType() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      // Objects of this class always return the same id here, so this check does not change the
      // result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: categoryType "a" (hash 97) and categoryId "b" (hash 98) give 31+97=128, then
      // 128*31+98=4066, and the result is 4066*31 plus the action id, which is 126046 plus the id.
      int result = 1;
      result = 31 * result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first, then both argument values in the same order as the map is read
      // elsewhere.
      return "ActionProductDetailsFragmentToCreateOrderFragment(actionId=" + getActionId() + "){"
          + "categoryType=" + getCategoryType()
          + ", categoryId=" + getCategoryId()
          + "}";
    }
  }
}
