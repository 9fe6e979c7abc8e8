/*
 * Builds the navigation directions used to leave the points screen: two actions that carry a
 * required title, one action with no arguments, and a long run of global actions that forward
 * unchanged to NavGraphDirections, so a caller on this screen reaches every one of them through
 * this class. Each factory returns a NavDirections whose getActionId names an R.id action and
 * whose getArguments gives the Bundle for the destination. The two nested action types keep their
 * one argument in a map under the key "title". They reject null both at construction and in
 * setTitle. Their equals and hashCode use the title and the action id, so two directions to the
 * same target with the same title compare equal and hash alike.
 */
package hussein.apps.talabaty.points.ui.points;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalCreateOrderFragment;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalEarnPoints;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalRedeemPoints;
import hussein.apps.talabaty.R;

import java.util.HashMap;

public class PointsFragmentDirections {
  /**
   * Private, so the class is reached only through its static factories and is never instantiated.
   */
  private PointsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPointsFragmentToPointsHistoryFragment() {
    // No argument travels with this action, so ActionOnlyNavDirections, which holds just the
    // action id, is all it needs.
    return new ActionOnlyNavDirections(R.id.action_pointsFragment_to_pointsHistoryFragment);
  }

  /**
   * The title is required: a null title makes the private constructor throw
   * IllegalArgumentException before any navigation starts.
   */
  @NonNull
  public static ActionPointsFragmentToChallengesFragment actionPointsFragmentToChallengesFragment(
      @NonNull String title) {
    return new ActionPointsFragmentToChallengesFragment(title);
  }

  /**
   * Same contract as the challenges factory above: a null title throws, and any other string is
   * stored as given.
   */
  @NonNull
  public static ActionPointsFragmentToRedemptionsTypesFragment actionPointsFragmentToRedemptionsTypesFragment(
      @NonNull String title) {
    return new ActionPointsFragmentToRedemptionsTypesFragment(title);
  }

  /**
   * From here on, each factory forwards straight to NavGraphDirections. The destination, the
   * arguments and any checks all come from there, and this class adds nothing to the result.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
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
   * Both arguments may be null and are passed through as given; the typed action from
   * NavGraphDirections is returned rather than plain NavDirections.
   */
  @NonNull
  public static ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(
      @Nullable String selectedDate, @Nullable String fromHome) {
    return NavGraphDirections.actionGlobalCreateOrderFragment(selectedDate, fromHome);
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

  /**
   * Unlike most forwarded actions here, this one and actionGlobalEarnPoints take a required title
   * and return their typed actions.
   */
  @NonNull
  public static ActionGlobalRedeemPoints actionGlobalRedeemPoints(@NonNull String title) {
    return NavGraphDirections.actionGlobalRedeemPoints(title);
  }

  @NonNull
  public static ActionGlobalEarnPoints actionGlobalEarnPoints(@NonNull String title) {
    return NavGraphDirections.actionGlobalEarnPoints(title);
  }

  /**
   * Navigation action to the redemption-types destination, carrying one required String argument,
   * title.
   */
  public static class ActionPointsFragmentToRedemptionsTypesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPointsFragmentToRedemptionsTypesFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPointsFragmentToRedemptionsTypesFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, and Strings are immutable, so changes to the returned
      // Bundle never reach this object's map.
      Bundle __result = new Bundle();
      // The constructor always puts "title", so this branch always runs and the Bundle always
      // carries the key.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @NonNull
    public String getTitle() {
      // The cast holds because only String values are ever put under "title".
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      // Binds this object to its navigation-graph action; equals and hashCode include this id.
      return R.id.action_pointsFragment_to_redemptionsTypesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPointsFragmentToRedemptionsTypesFragment that = (ActionPointsFragmentToRedemptionsTypesFragment) object;
      // Presence of the key is compared before the value, so a missing title and a title stored as
      // null are not treated as the same.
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
      // Starts at 1 and folds in each field with factor 31, in int arithmetic that can wrap. For a
      // title whose hashCode is h and an action id a, the result is (31 + h) * 31 + a; a null
      // title counts as 0, giving 961 + a.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then the title, for example "...(actionId=<id>){title=Rewards}"
      // for the title "Rewards".
      return "ActionPointsFragmentToRedemptionsTypesFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }

  /**
   * Same structure as the redemption-types action above, but bound to the challenges destination
   * id. A change to the argument handling in one of these types has to be made in the other as
   * well.
   */
  public static class ActionPointsFragmentToChallengesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPointsFragmentToChallengesFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPointsFragmentToChallengesFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor puts the key, so the Bundle always holds "title".
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      // Differs from the redemption-types action only in this id, which equals compares.
      return R.id.action_pointsFragment_to_challengesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPointsFragmentToChallengesFragment that = (ActionPointsFragmentToChallengesFragment) object;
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
      // Same hashing as the other action: for title hash h and action id a the result is (31 + h)
      // * 31 + a.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointsFragmentToChallengesFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }
}
