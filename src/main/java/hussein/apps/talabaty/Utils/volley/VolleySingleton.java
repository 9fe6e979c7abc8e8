package hussein.apps.talabaty.Utils.volley;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The app's one Volley queue. The system property backend.url (e.g. http://127.0.0.1:8080) sends
 * every request to that scheme, host and port with the path unchanged; unset, nothing changes.
 */
public class VolleySingleton {
    private static VolleySingleton instance;
    static Context context;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context ctx) {
        context = ctx.getApplicationContext();
        requestQueue = Volley.newRequestQueue(context, new HurlStack(VolleySingleton::redirect));
    }

    public static synchronized VolleySingleton getInstance(Context ctx) {
        if (instance == null) instance = new VolleySingleton(ctx);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    private static String redirect(String url) {
        String to = System.getProperty("backend.url");
        if (to == null || to.isEmpty()) return url;
        try {
            URL backend = new URL(to);
            return new URL(backend.getProtocol(), backend.getHost(), backend.getPort(), new URL(url).getFile()).toString();
        } catch (MalformedURLException e) {
            return url;
        }
    }

    /** The string resource to show for the error: networkRes when the server was not reached. */
    public static int errorMessageStringResource(VolleyError error, int networkRes, int serverRes) {
        return error instanceof NetworkError || error instanceof TimeoutError ? networkRes : serverRes;
    }
}
