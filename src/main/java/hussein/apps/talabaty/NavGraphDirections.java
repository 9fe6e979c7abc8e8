/*
 * Builds the NavDirections for the main graph's actions, for NavController.navigate to consume.
 * Each static factory fixes one action id. Factories without arguments return an
 * ActionOnlyNavDirections. Three factories return nested classes instead: create order, redeem
 * points and earn points. Those classes keep their arguments in a map, can be changed through
 * chained setters, and copy the map into a new Bundle when the navigator asks for getArguments.
 * Their equals, hashCode and toString are built from the arguments plus the action id.
 */
package hussein.apps.talabaty;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of the main graph (nav_graph), usable from any of its destinations.
 */
public class NavGraphDirections {
  /**
   * Private and never called: every member is static, so no instance is needed.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
    // destination gets nothing from this call. The same holds for every other factory here that
    // takes no parameters.
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopDetailsScreen);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_productDetailsFragment);
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_onlinePayment);
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_boxPaymentFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopCategoryProductFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_chargeWalletFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_quantityDialog);
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return new ActionOnlyNavDirections(R.id.action_createOrderFragment_to_seletDay);
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return new ActionOnlyNavDirections(R.id.action_ordersScreen_to_updateOrderDialog);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pauseDeliveriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_orderReminderFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeAddressFragment);
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_referFriendFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsAndRewardsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeLanguageFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_onlinePaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_EWalletPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_instalmentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsRedemptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fawryPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_favoriteFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_categoriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_promoCodeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_manageSubscriptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionBundlesFragment);
  }

  /**
   * Either value may be null. A null value is still stored under its key, so the Bundle gets an
   * explicit null entry rather than no entry.
   */
  @NonNull
  public static ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(@Nullable String categoryType, @Nullable String categoryId) {
    return new ActionGlobalCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return new ActionOnlyNavDirections(R.id.action_global_unActiveAccountDialog);
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_walletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_chargeWalletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return new ActionOnlyNavDirections(R.id.action_global_recipeDetails);
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return new ActionOnlyNavDirections(R.id.action_global_loyalty);
  }

  /**
   * The title is required. A null title throws IllegalArgumentException in the constructor instead
   * of failing later at the destination.
   */
  @NonNull
  public static ActionGlobalRedeemPoints actionGlobalRedeemPoints(@NonNull String title) {
    return new ActionGlobalRedeemPoints(title);
  }

  @NonNull
  public static ActionGlobalEarnPoints actionGlobalEarnPoints(@NonNull String title) {
    return new ActionGlobalEarnPoints(title);
  }

  /**
   * A create-order action whose two optional string arguments can be changed after construction.
   * Each setter returns this, for example actionGlobalCreateOrderFragment(null,
   * null).setCategoryId("7").
   */
  public static class ActionGlobalCreateOrderFragment implements NavDirections {
    /**
     * A raw HashMap keyed by argument name, which is why the methods suppress unchecked warnings.
     * Only String or null values are ever put in it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCreateOrderFragment(@Nullable String categoryType, @Nullable String categoryId) {
      // Both keys are put even when their value is null, so containsKey is true for both from
      // construction on.
      this.arguments.put("categoryType", categoryType);
      this.arguments.put("categoryId", categoryId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalCreateOrderFragment setCategoryType(@Nullable String categoryType) {
      this.arguments.put("categoryType", categoryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalCreateOrderFragment setCategoryId(@Nullable String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls show up in the next call, and
      // changing a returned Bundle does not touch the map.
      Bundle __result = new Bundle();
      // Because the constructor always puts both keys, this check and the one for categoryId
      // always pass here.
      if (arguments.containsKey("categoryType")) {
        // Only String or null is ever stored under this key, so the cast holds.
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
      // Fixed for the class, whatever the arguments are.
      return R.id.action_global_createOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryType() {
      // Returns null when null was passed to the constructor or the setter.
      return (String) arguments.get("categoryType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is used instead of instanceof, so a subclass instance never equals a base
      // instance.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCreateOrderFragment that = (ActionGlobalCreateOrderFragment) object;
      if (arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
        return false;
      }
      // A null-aware comparison: two nulls match, while one null and one string do not.
      if (getCategoryType() != null ? !getCategoryType().equals(that.getCategoryType()) : that.getCategoryType() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Built in the order equals compares, with null counting as 0. With both arguments null the
      // result is 31 × (31 × (31 × 1 + 0) + 0) + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCreateOrderFragment(actionId=" + getActionId() + "){"
          + "categoryType=" + getCategoryType() + ", "
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }

  public static class ActionGlobalRedeemPoints implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalRedeemPoints(@NonNull String title) {
      // This check and the one in setTitle keep null out of the map, so getTitle never returns
      // null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalRedeemPoints setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor puts the title.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_redeemPoints;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null, because both the constructor and setTitle refuse null.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRedeemPoints that = (ActionGlobalRedeemPoints) object;
      // The title is always present and non-null, so in practice equality comes down to equal
      // titles and the same class.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With title "A" ("A".hashCode() is 65), the result is 31 × (31 + 65) + actionId = 2976 +
      // actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRedeemPoints(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }

  /**
   * Same shape and null rules as ActionGlobalRedeemPoints, but with its own action id. Because
   * equals checks getClass, an earn action and a redeem action with the same title are never
   * equal.
   */
  public static class ActionGlobalEarnPoints implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalEarnPoints(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalEarnPoints setTitle(@NonNull String title) {
      if (title == null) {
        // Rejects null in the same way as the constructor, so the title is still non-null after
        // any setter call.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what separates the action from the redeem action at navigation time.
      return R.id.action_global_earnPoints;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEarnPoints that = (ActionGlobalEarnPoints) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same formula as the redeem class. Equal titles give hashes that differ only by their
      // action ids.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEarnPoints(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }
}
