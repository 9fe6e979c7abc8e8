/*
 * Carries the four string arguments of CompleteDataFragment (countryCode, mobileNum, otp and
 * rememberToken) in a raw HashMap keyed by those names. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build. The getters read the map, and toBundle writes the keys
 * back out, so fromBundle(args.toBundle()) restores the same values. equals and hashCode compare
 * key presence and values. Any key added here must be handled in every one of these methods.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompleteDataFragmentArgs implements NavArgs {
  /**
   * Raw map holding argument values by name; a key can be present with a null value, since nothing
   * in this class rejects null.
   */
  private final HashMap arguments = new HashMap();

  private CompleteDataFragmentArgs() {
  }

  /**
   * Copies the given map into this instance's own map, so later changes to a Builder do not reach
   * args already built.
   */
  @SuppressWarnings("unchecked")
  private CompleteDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompleteDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompleteDataFragmentArgs __result = new CompleteDataFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CompleteDataFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first missing one throws, so a bundle lacking both
    // mobileNum and otp reports mobileNum. A key present with a null value passes the check and is
    // stored as null.
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobileNum")) {
      String mobileNum;
      mobileNum = bundle.getString("mobileNum");
      __result.arguments.put("mobileNum", mobileNum);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("otp")) {
      String otp;
      otp = bundle.getString("otp");
      __result.arguments.put("otp", otp);
    } else {
      throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rememberToken")) {
      String rememberToken;
      rememberToken = bundle.getString("rememberToken");
      __result.arguments.put("rememberToken", rememberToken);
    } else {
      throw new IllegalArgumentException("Required argument \"rememberToken\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompleteDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CompleteDataFragmentArgs __result = new CompleteDataFragmentArgs();
    // Same rules as fromBundle: all four keys are required, checked in the same order, and null
    // values are accepted when the key exists. There is no class loader step here.
    if (savedStateHandle.contains("countryCode")) {
      String countryCode;
      countryCode = savedStateHandle.get("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mobileNum")) {
      String mobileNum;
      mobileNum = savedStateHandle.get("mobileNum");
      __result.arguments.put("mobileNum", mobileNum);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("otp")) {
      String otp;
      otp = savedStateHandle.get("otp");
      __result.arguments.put("otp", otp);
    } else {
      throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rememberToken")) {
      String rememberToken;
      rememberToken = savedStateHandle.get("rememberToken");
      __result.arguments.put("rememberToken", rememberToken);
    } else {
      throw new IllegalArgumentException("Required argument \"rememberToken\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCode() {
    // Returns whatever was stored under the key, which is null if the source held a null value.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is checked before writing; for instances created by this class all four keys are
    // always present, because every creation path either stores all of them or throws.
    Bundle __result = new Bundle();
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CompleteDataFragmentArgs that = (CompleteDataFragmentArgs) object;
    // For each key, presence is compared first, then the value, with null equal only to null; the
    // first mismatch returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses a 31 multiplier per key, and a null value adds 0, so with all four values null the
    // result goes 1, 31, 961, 29791 and ends at 923521.
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getMobileNum() != null ? getMobileNum().hashCode() : 0);
    result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
    result = 31 * result + (getRememberToken() != null ? getRememberToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values in a fixed order; null values print as null.
    return "CompleteDataFragmentArgs{"
        + "countryCode=" + getCountryCode()
        + ", mobileNum=" + getMobileNum()
        + ", otp=" + getOtp()
        + ", rememberToken=" + getRememberToken()
        + "}";
  }

  /**
   * Builds or edits argument sets; build copies the builder's map into the new args, so the
   * builder can be reused afterwards without altering earlier results.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args' map, so setters here leave the original unchanged.
     */
    public Builder(CompleteDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String countryCode, @NonNull String mobileNum, @NonNull String otp,
        @NonNull String rememberToken) {
      this.arguments.put("countryCode", countryCode);
      this.arguments.put("mobileNum", mobileNum);
      this.arguments.put("otp", otp);
      this.arguments.put("rememberToken", rememberToken);
    }

    @NonNull
    public CompleteDataFragmentArgs build() {
      CompleteDataFragmentArgs result = new CompleteDataFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one value and returns this for chaining.
     */
    @NonNull
    public Builder setCountryCode(@NonNull String countryCode) {
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    public Builder setMobileNum(@NonNull String mobileNum) {
      this.arguments.put("mobileNum", mobileNum);
      return this;
    }

    @NonNull
    public Builder setOtp(@NonNull String otp) {
      this.arguments.put("otp", otp);
      return this;
    }

    @NonNull
    public Builder setRememberToken(@NonNull String rememberToken) {
      this.arguments.put("rememberToken", rememberToken);
      return this;
    }

    /**
     * Reads the builder's current value, reflecting any setter called so far.
     */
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
  }
}
