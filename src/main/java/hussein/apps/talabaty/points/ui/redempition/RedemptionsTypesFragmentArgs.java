/*
 * Reads RedemptionsTypesFragment's navigation arguments from a Bundle. fromBundle is the only way
 * to build one, and it demands a non-null "title" string.
 */
package hussein.apps.talabaty.points.ui.redempition;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RedemptionsTypesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RedemptionsTypesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RedemptionsTypesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RedemptionsTypesFragmentArgs __result = new RedemptionsTypesFragmentArgs();
    bundle.setClassLoader(RedemptionsTypesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present key holding null is refused just like a missing key below; both throw
      // IllegalArgumentException, so a half-filled instance is never returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Never null once fromBundle has returned.
    return (String) arguments.get("title");
  }
}
