package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language ("en" or "ar") to a context's resources. The stored choice is the
 * "language" entry of the app preferences file that PreferencesUtils writes.
 */
public class LocaleManager {

    static final String PREFS_FILE = "sample.store_preferences";
    static final String LANGUAGE_KEY = "language";

    // Stored language, "en" when none was saved (as PreferencesUtils reads it).
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(LANGUAGE_KEY, "en");
    }

    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context));
    }

    // For the application, before preferences are injected: the given language is used as is.
    public static Context onAttach(Context context, String language) {
        return setLocale(context, language);
    }

    // Re-applies the stored language to this context's own resources (after a configuration change).
    public static void updateResources(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    private static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
