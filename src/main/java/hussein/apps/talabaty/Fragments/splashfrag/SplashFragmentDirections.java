/*
 * Builds navigation actions that leave the splash fragment. Each static method returns an action
 * object that keeps its arguments in a raw map keyed by argument name. getArguments copies that
 * map into a Bundle for the navigation component, and getActionId names the destination route.
 * Setters change the map in place and return the same object for chaining. equals and hashCode
 * compare the argument values together with the action id.
 */
package hussein.apps.talabaty.Fragments.splashfrag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

import java.util.HashMap;

/**
 * Navigation actions leaving SplashFragment: to LoginFragment with the country codes (JSON, may be
 * null), or to CompleteDataFragment for a user with a remember token.
 */
public class SplashFragmentDirections {
  /**
   * The class is never instantiated; it only offers static factory methods.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static ActionSplashFragmentToLoginFragment actionSplashFragmentToLoginFragment(@Nullable String country) {
    return new ActionSplashFragmentToLoginFragment(country);
  }

  @NonNull
  public static ActionSplashFragmentToCompleteData actionSplashFragmentToCompleteData(@NonNull String countryCode, @NonNull String mobileNum, @NonNull String otp, @NonNull String rememberToken) {
    return new ActionSplashFragmentToCompleteData(countryCode, mobileNum, otp, rememberToken);
  }

  public static class ActionSplashFragmentToLoginFragment implements NavDirections {
    /**
     * The map is raw, which is why the casting methods suppress unchecked warnings. Keys are the
     * argument names used in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashFragmentToLoginFragment(@Nullable String country) {
      // The key is stored even for a null country, so containsKey is true and getArguments writes
      // the key with a null value.
      this.arguments.put("country", country);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToLoginFragment setCountry(@Nullable String country) {
      // Returns this so calls can be chained. A later call replaces the earlier country.
      this.arguments.put("country", country);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the branch always runs. A null country gives a
      // Bundle that has "country" mapped to null.
      if (arguments.containsKey("country")) {
        String country = (String) arguments.get("country");
        __result.putString("country", country);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCountry() {
      return (String) arguments.get("country");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToLoginFragment that = (ActionSplashFragmentToLoginFragment) object;
      // Key presence is compared first. Because both objects always contain the key, the decision
      // comes down to the country value.
      if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
        return false;
      }
      // Null-safe comparison: two null countries count as equal, and one null against a string
      // does not.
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
      // For a null country the hash is 31 × 31 + actionId, that is 961 + actionId. A non-null
      // country adds 31 times its string hash.
      result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "country=" + getCountry()
          + "}";
    }
  }

  public static class ActionSplashFragmentToCompleteData implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashFragmentToCompleteData(@NonNull String countryCode, @NonNull String mobileNum, @NonNull String otp, @NonNull String rememberToken) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
      if (mobileNum == null) {
        throw new IllegalArgumentException("Argument \"mobileNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNum", mobileNum);
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      if (rememberToken == null) {
        throw new IllegalArgumentException("Argument \"rememberToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rememberToken", rememberToken);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToCompleteData setCountryCode(@NonNull String countryCode) {
      // The setters repeat the constructor's check, so the map never holds null under these four
      // keys and the @NonNull getters stay true.
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToCompleteData setMobileNum(@NonNull String mobileNum) {
      if (mobileNum == null) {
        throw new IllegalArgumentException("Argument \"mobileNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNum", mobileNum);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToCompleteData setOtp(@NonNull String otp) {
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToCompleteData setRememberToken(@NonNull String rememberToken) {
      if (rememberToken == null) {
        throw new IllegalArgumentException("Argument \"rememberToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rememberToken", rememberToken);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All four keys are always present, so the Bundle always carries countryCode, mobileNum, otp
      // and rememberToken as strings.
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      if (arguments.containsKey("mobileNum")) {
        String mobileNum = (String) arguments.get("mobileNum");
        __result.putString("mobileNum", mobileNum);
      }
      if (arguments.containsKey("otp")) {
        String otp = (String) arguments.get("otp");
        __result.putString("otp", otp);
      }
      if (arguments.containsKey("rememberToken")) {
        String rememberToken = (String) arguments.get("rememberToken");
        __result.putString("rememberToken", rememberToken);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is a navigation resource constant, and equals compares it after the arguments.
      return R.id.action_splashFragment_to_completeData;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      // The raw map forces a cast. The value cannot be null, because both the constructor and the
      // setter reject null.
      return (String) arguments.get("countryCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNum() {
      return (String) arguments.get("mobileNum");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOtp() {
      return (String) arguments.get("otp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRememberToken() {
      return (String) arguments.get("rememberToken");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToCompleteData that = (ActionSplashFragmentToCompleteData) object;
      // Each argument is compared in the same order as the constructor: key presence first, then a
      // null-safe comparison of the value. The first mismatch returns false.
      if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
        return false;
      }
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNum") != that.arguments.containsKey("mobileNum")) {
        return false;
      }
      if (getMobileNum() != null ? !getMobileNum().equals(that.getMobileNum()) : that.getMobileNum() != null) {
        return false;
      }
      if (arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
        return false;
      }
      if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
        return false;
      }
      if (arguments.containsKey("rememberToken") != that.arguments.containsKey("rememberToken")) {
        return false;
      }
      if (getRememberToken() != null ? !getRememberToken().equals(that.getRememberToken()) : that.getRememberToken() != null) {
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
      // The hash folds the four values in the constructor's order, each step computing 31 × result
      // + value hash, and then adds the action id. Swapping otp and rememberToken therefore
      // usually changes the hash.
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + (getMobileNum() != null ? getMobileNum().hashCode() : 0);
      result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
      result = 31 * result + (getRememberToken() != null ? getRememberToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToCompleteData(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode() + ", "
          + "mobileNum=" + getMobileNum() + ", "
          + "otp=" + getOtp() + ", "
          + "rememberToken=" + getRememberToken()
          + "}";
    }
  }
}
