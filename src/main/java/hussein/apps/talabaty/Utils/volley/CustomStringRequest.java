/*
 * Volley string request whose session headers are rebuilt from stored preferences each time Volley
 * asks for them. A token or profile change therefore applies to the next request sent.
 */
package hussein.apps.talabaty.Utils.volley;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * A StringRequest with the session headers the Retrofit clients send (RetrofitFactory), read from
 * the stored preferences when the request goes out.
 */
public class CustomStringRequest extends StringRequest {

    public CustomStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Reads VolleySingleton's static context, so VolleySingleton.getInstance must have run
        // before any request is sent.
        PreferencesUtils prefs = new PreferencesUtils(
                VolleySingleton.context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE), new Gson());
        Map<String, String> headers = new HashMap<>();
        String token = prefs.getAuthToken();
        // Authorization is left out when the token is null or empty. The other three headers are
        // always sent, each as String.valueOf of its stored value.
        if (token != null && !token.isEmpty()) headers.put("Authorization", "Bearer " + token);
        headers.put("x-localization", String.valueOf(prefs.getLanguage()));
        headers.put("profile-id", String.valueOf(prefs.getProfileId()));
        headers.put("user-log-id", String.valueOf(prefs.getUserLogId()));
        return headers;
    }
}
