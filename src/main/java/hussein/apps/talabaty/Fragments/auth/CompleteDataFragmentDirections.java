/*
 * Describes the navigation from CompleteDataFragment to LoginFragment, carrying one string
 * argument, country. The static factory creates the action. The navigation library reads
 * getActionId for the graph action and getArguments for the Bundle, whose country key matches the
 * one LoginFragmentArgs.fromBundle requires.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

import java.util.HashMap;

public class CompleteDataFragmentDirections {
  private CompleteDataFragmentDirections() {
  }

  @NonNull
  public static ActionCompleteDataFragmentToLoginFragment actionCompleteDataFragmentToLoginFragment(
      @NonNull String country) {
    return new ActionCompleteDataFragmentToLoginFragment(country);
  }

  public static class ActionCompleteDataFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCompleteDataFragmentToLoginFragment(@NonNull String country) {
      // The constructor always stores country, so getArguments always contains it.
      this.arguments.put("country", country);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCompleteDataFragmentToLoginFragment setCountry(@NonNull String country) {
      // Overwrites country and returns this, so it can be chained before navigating.
      this.arguments.put("country", country);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("country")) {
        String country = (String) arguments.get("country");
        __result.putString("country", country);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; it is part of equality and the hash.
      return R.id.action_completeDataFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountry() {
      return (String) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCompleteDataFragmentToLoginFragment that = (ActionCompleteDataFragmentToLoginFragment) object;
      if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
        return false;
      }
      // Two actions are equal only if their country values match (null equals only null) and their
      // action ids match.
      if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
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
      // With country null the hash is 961 plus the action id.
      result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCompleteDataFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "country=" + getCountry()
          + "}";
    }
  }
}
