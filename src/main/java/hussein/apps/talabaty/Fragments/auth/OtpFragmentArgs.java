/*
 * Carries the three values the OTP screen receives (countryCode, mobileNum and isNewClient) in one
 * string-keyed map, and converts them to and from Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and throw IllegalArgumentException at the
 * first one that is absent, so any instance they return holds all three. Builder fills its own
 * map, either from three constructor values or by copying an existing instance, and build passes
 * that map to the private copying constructor. toBundle writes back under the same key names that
 * fromBundle reads, so a bundle it produces can be read back into an equal instance.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal argument names. The same strings must match in every reader and writer
   * below, because a key spelled differently in toBundle would make fromBundle throw.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which then fill the map one key at a time.
   */
  private OtpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OtpFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later calls to a Builder's setters do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    @NonNull OtpFragmentArgs __result = new OtpFragmentArgs();
    // Sets the loader the bundle uses to unpack its contents before any key is read.
    bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
    // Presence is tested with containsKey and not with a null check, so a key that maps to null
    // passes and null is stored.
    if (bundle.containsKey("countryCode")) {
      @Nullable String countryCode;
      countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobileNum")) {
      @Nullable String mobileNum;
      mobileNum = bundle.getString("mobileNum");
      __result.arguments.put("mobileNum", mobileNum);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isNewClient")) {
      boolean isNewClient;
      // getBoolean falls back to false when the stored value is not a boolean, so only a missing
      // key is rejected.
      isNewClient = bundle.getBoolean("isNewClient");
      __result.arguments.put("isNewClient", isNewClient);
    } else {
      throw new IllegalArgumentException("Required argument \"isNewClient\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    @NonNull OtpFragmentArgs __result = new OtpFragmentArgs();
    // Uses the same three keys in the same order, with the same failure rule, as fromBundle, but
    // reads from the saved-state map and needs no class loader step.
    if (savedStateHandle.contains("countryCode")) {
      @Nullable String countryCode;
      countryCode = savedStateHandle.get("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mobileNum")) {
      @Nullable String mobileNum;
      mobileNum = savedStateHandle.get("mobileNum");
      __result.arguments.put("mobileNum", mobileNum);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isNewClient")) {
      boolean isNewClient;
      // The stored value comes back as an Object. It is cast to Boolean and unboxed into the
      // primitive.
      isNewClient = (Boolean) savedStateHandle.get("isNewClient");
      __result.arguments.put("isNewClient", isNewClient);
    } else {
      throw new IllegalArgumentException("Required argument \"isNewClient\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    // The map holds a boxed Boolean, and this cast unboxes it.
    return (boolean) arguments.get("isNewClient");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    @NonNull Bundle __result = new Bundle();
    // Each key is written only when it is present. After fromBundle or the three-value Builder,
    // all three are present, so all three are written.
    if (arguments.containsKey("countryCode")) {
      String countryCode = (String) arguments.get("countryCode");
      __result.putString("countryCode", countryCode);
    }
    if (arguments.containsKey("mobileNum")) {
      String mobileNum = (String) arguments.get("mobileNum");
      __result.putString("mobileNum", mobileNum);
    }
    if (arguments.containsKey("isNewClient")) {
      boolean isNewClient = (boolean) arguments.get("isNewClient");
      __result.putBoolean("isNewClient", isNewClient);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes, so an instance of a subclass is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpFragmentArgs that = (OtpFragmentArgs) object;
    // Key presence is compared before the value. Without that step, an absent key and a key stored
    // as null would both read as null and count as equal.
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
    if (getIsNewClient() != that.getIsNewClient()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result folds in values in field order, with multiplier 31. Example: countryCode "a"
    // (hash 97), mobileNum "b" (hash 98) and isNewClient true give 31+97=128, then 128*31+98=4066,
    // then 4066*31+1=126047.
    int result = 1;
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getMobileNum() != null ? getMobileNum().hashCode() : 0);
    result = 31 * result + (getIsNewClient() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpFragmentArgs{"
        + "countryCode=" + getCountryCode()
        + ", mobileNum=" + getMobileNum()
        + ", isNewClient=" + getIsNewClient()
        + "}";
  }

  /**
   * A mutable staging map for creating or editing arguments. The setters return the builder for
   * chaining, and build copies the current map into a new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OtpFragmentArgs original) {
      // Starts from the entries of an existing instance. Because putAll copies those entries,
      // editing this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String countryCode, @NonNull String mobileNum, boolean isNewClient) {
      this.arguments.put("countryCode", countryCode);
      this.arguments.put("mobileNum", mobileNum);
      this.arguments.put("isNewClient", isNewClient);
    }

    @NonNull
    public OtpFragmentArgs build() {
      OtpFragmentArgs result = new OtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCountryCode(@NonNull String countryCode) {
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMobileNum(@NonNull String mobileNum) {
      this.arguments.put("mobileNum", mobileNum);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNewClient(boolean isNewClient) {
      this.arguments.put("isNewClient", isNewClient);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCountryCode() {
      // Reads the staging map, so the value reflects the latest setter call.
      return (String) arguments.get("countryCode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMobileNum() {
      return (String) arguments.get("mobileNum");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNewClient() {
      return (boolean) arguments.get("isNewClient");
    }
  }
}
