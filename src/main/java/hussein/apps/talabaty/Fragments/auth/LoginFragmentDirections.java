/*
 * Describes the navigation from LoginFragment to OtpFragment with three arguments: countryCode and
 * mobileNum as strings and isNewClient as a boolean. The static factory requires all three, so
 * every action holds every key. getArguments turns them into a Bundle of two strings and a
 * boolean, and getActionId names the graph action. equals and hashCode cover all three values plus
 * the action id.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToOtpFragment actionLoginFragmentToOtpFragment(
      @NonNull String countryCode, @NonNull String mobileNum, boolean isNewClient) {
    return new ActionLoginFragmentToOtpFragment(countryCode, mobileNum, isNewClient);
  }

  public static class ActionLoginFragmentToOtpFragment implements NavDirections {
    /**
     * Raw map; isNewClient is stored boxed as a Boolean and is unboxed by the casts in
     * getArguments and getIsNewClient.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToOtpFragment(@NonNull String countryCode, @NonNull String mobileNum,
        boolean isNewClient) {
      this.arguments.put("countryCode", countryCode);
      this.arguments.put("mobileNum", mobileNum);
      // Storing isNewClient here means the unboxing casts never meet a missing key, which would
      // throw NullPointerException.
      this.arguments.put("isNewClient", isNewClient);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToOtpFragment setCountryCode(@NonNull String countryCode) {
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToOtpFragment setMobileNum(@NonNull String mobileNum) {
      this.arguments.put("mobileNum", mobileNum);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToOtpFragment setIsNewClient(boolean isNewClient) {
      // Replaces the stored flag and returns this for chaining.
      this.arguments.put("isNewClient", isNewClient);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      if (arguments.containsKey("mobileNum")) {
        String mobileNum = (String) arguments.get("mobileNum");
        __result.putString("mobileNum", mobileNum);
      }
      if (arguments.containsKey("isNewClient")) {
        // The cast to primitive boolean unboxes the stored Boolean before putBoolean.
        boolean isNewClient = (boolean) arguments.get("isNewClient");
        __result.putBoolean("isNewClient", isNewClient);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; equality and the hash include it.
      return R.id.action_loginFragment_to_otpFragment;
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
    public boolean getIsNewClient() {
      // Unboxing cannot meet null here, because the constructor and the setter store only
      // primitive values, boxed.
      return (boolean) arguments.get("isNewClient");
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
      ActionLoginFragmentToOtpFragment that = (ActionLoginFragmentToOtpFragment) object;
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
      if (arguments.containsKey("isNewClient") != that.arguments.containsKey("isNewClient")) {
        return false;
      }
      // Booleans compare by value, so no null handling is needed, unlike for the string keys
      // above.
      if (getIsNewClient() != that.getIsNewClient()) {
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
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + (getMobileNum() != null ? getMobileNum().hashCode() : 0);
      // true adds 1 and false adds 0; with both strings null and the flag true, the result goes
      // 31, 961, 29792, and the final step gives 923552 plus the action id.
      result = 31 * result + (getIsNewClient() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by all three argument values.
      return "ActionLoginFragmentToOtpFragment(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode()
          + ", mobileNum=" + getMobileNum()
          + ", isNewClient=" + getIsNewClient()
          + "}";
    }
  }
}
