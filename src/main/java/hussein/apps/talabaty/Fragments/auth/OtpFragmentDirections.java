/*
 * Describes one navigation action, with id R.id.action_otpFragment_to_complete_data, and the four
 * string arguments it carries: countryCode, mobileNum, otp and rememberToken. The action's
 * constructor is private, so the static factory is the only way to create one. The factory stores
 * the four values in a string-keyed map. The chained setters overwrite single entries in place,
 * and getArguments copies the entries into a new Bundle on every call. equals and hashCode cover
 * the four values plus the action id.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

import java.util.HashMap;

public class OtpFragmentDirections {
  /**
   * A private constructor, so the class exposes only its static factory.
   */
  private OtpFragmentDirections() {
  }

  @NonNull
  public static ActionOtpFragmentToCompleteData actionOtpFragmentToCompleteData(
      @NonNull String countryCode, @NonNull String mobileNum, @NonNull String otp,
      @NonNull String rememberToken) {
    // Each call builds a new action object, so using the setters on one result does not affect
    // another.
    return new ActionOtpFragmentToCompleteData(countryCode, mobileNum, otp, rememberToken);
  }

  public static class ActionOtpFragmentToCompleteData implements NavDirections {
    /**
     * Keyed by the argument names that getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOtpFragmentToCompleteData(@NonNull String countryCode,
        @NonNull String mobileNum, @NonNull String otp, @NonNull String rememberToken) {
      // All four keys are set here and nothing removes them, so every action holds each key; a
      // null passed in is stored under its key.
      this.arguments.put("countryCode", countryCode);
      this.arguments.put("mobileNum", mobileNum);
      this.arguments.put("otp", otp);
      this.arguments.put("rememberToken", rememberToken);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOtpFragmentToCompleteData setCountryCode(@NonNull String countryCode) {
      // The setters change this action in place and return it, so any other holder of the same
      // object sees the new value.
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOtpFragmentToCompleteData setMobileNum(@NonNull String mobileNum) {
      this.arguments.put("mobileNum", mobileNum);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOtpFragmentToCompleteData setOtp(@NonNull String otp) {
      this.arguments.put("otp", otp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOtpFragmentToCompleteData setRememberToken(@NonNull String rememberToken) {
      this.arguments.put("rememberToken", rememberToken);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      @NonNull Bundle __result = new Bundle();
      // These containsKey checks always pass, because construction sets all four keys. Each call
      // returns a fresh Bundle, so changing it does not touch the map.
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
      // Gives the fixed action id; navigation looks the action up by this id, while getArguments
      // supplies the values.
      return R.id.action_otpFragment_to_complete_data;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOtpFragmentToCompleteData that = (ActionOtpFragmentToCompleteData) object;
      // Presence is compared before each value, so an absent key and a key stored as null are told
      // apart.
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
      // The action id is compared last. Objects of this class always return the same id, so this
      // check never decides the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes countryCode, mobileNum, otp and rememberToken in that order, with multiplier 31 and
      // 0 for null. The action id is then added after a final multiply.
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + (getMobileNum() != null ? getMobileNum().hashCode() : 0);
      result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
      result = 31 * result + (getRememberToken() != null ? getRememberToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOtpFragmentToCompleteData(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode()
          + ", mobileNum=" + getMobileNum()
          + ", otp=" + getOtp()
          + ", rememberToken=" + getRememberToken()
          + "}";
    }
  }
}
