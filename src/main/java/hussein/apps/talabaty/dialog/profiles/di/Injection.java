/*
 * Holds one shared Injection, but each provideProfileRepository call builds a new
 * ProfileRepository over the given activity, so two calls give two separate repositories.
 */
package hussein.apps.talabaty.dialog.profiles.di;

import android.app.Activity;

import hussein.apps.talabaty.dialog.profiles.ProfileRepository;

/** Hands the profile dialogs their repository. */
public class Injection {
    private static final Injection INSTANCE = new Injection();

    public static Injection getInstance() {
        return INSTANCE;
    }

    public ProfileRepository provideProfileRepository(Activity activity) {
        return new ProfileRepository(activity);
    }
}
