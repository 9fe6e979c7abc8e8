package hussein.apps.talabaty.Model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file that keeps the pending user and error logs across process restarts.
 * Set up once by the application; before that the logs live in memory only.
 */
public class SharedPreferencesSingleton {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("galdalor_logs", Context.MODE_PRIVATE);
    }

    static SharedPreferences get() {
        return preferences;
    }
}
