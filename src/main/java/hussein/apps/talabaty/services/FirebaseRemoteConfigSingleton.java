/*
 * Keeps one lazily created instance; init() starts Remote Config's fetch-and-activate without
 * waiting and logs the outcome when the task completes.
 */
package hussein.apps.talabaty.services;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's Remote Config: fetched and activated once per launch (GaldaLorApp.onCreate).
 */
public class FirebaseRemoteConfigSingleton {
    private static FirebaseRemoteConfigSingleton instance;

    public static synchronized FirebaseRemoteConfigSingleton getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfigSingleton();
        return instance;
    }

    public void init() {
        // Logs false for a failed task as well as for a false result, and because of the
        // short-circuit getResult is never read after a failure.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task ->
                Log.i("remoteConfig", "fetched, activated: " + (task.isSuccessful() && Boolean.TRUE.equals(task.getResult()))));
    }
}
