/*
 * Holds LoginFragment's single required string argument, country, in a raw HashMap. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when country is absent. getCountry,
 * toBundle, equals and hashCode all read the same map, and Builder produces new instances. The key
 * name must stay matched with the one CompleteDataFragmentDirections writes.
 */
package hussein.apps.talabaty.Fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel with this app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    // A present key with a null value is accepted and stored as null; only a missing key throws.
    if (bundle.containsKey("country")) {
      String country;
      country = bundle.getString("country");
      __result.arguments.put("country", country);
    } else {
      throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("country")) {
      String country;
      country = savedStateHandle.get("country");
      __result.arguments.put("country", country);
    } else {
      throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountry() {
    return (String) arguments.get("country");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances created here, since every creation path stores country.
    if (arguments.containsKey("country")) {
      String country = (String) arguments.get("country");
      __result.putString("country", country);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
      return false;
    }
    // A null country equals only a null country; otherwise String.equals decides.
    if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null country contributes 0, giving 31; any other value gives 31 plus its string hash.
    result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "country=" + getCountry()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through the builder never change the original.
     */
    public Builder(LoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String country) {
      this.arguments.put("country", country);
    }

    @NonNull
    public LoginFragmentArgs build() {
      // The private constructor copies the map again, so later setCountry calls on this builder do
      // not affect the built args.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCountry(@NonNull String country) {
      this.arguments.put("country", country);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountry() {
      return (String) arguments.get("country");
    }
  }
}
