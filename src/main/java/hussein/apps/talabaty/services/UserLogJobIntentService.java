package hussein.apps.talabaty.services;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Sends the user log (a JSON array of actions) to the backend; on success reports 123 to the
 * receiver, which then clears the log.
 */
public class UserLogJobIntentService extends JobIntentService {
    static final int JOB_ID = 1123;
    static final String EXTRA_LOG = "log";
    static final String EXTRA_RECEIVER = "receiver";

    public static void enqueueWork(Context context, String userLog, ServiceResultReceiver receiver) {
        Intent intent = new Intent(context, UserLogJobIntentService.class);
        intent.putExtra(EXTRA_LOG, userLog);
        intent.putExtra(EXTRA_RECEIVER, receiver);
        enqueueWork(context, UserLogJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        send(this, intent, URls.USER_LOG, "user_log", 123);
    }

    /**
     * Posts the intent's log as the form field key and waits for the answer (this runs on the
     * service's worker thread); a {status: true} answer sends resultCode to the intent's receiver.
     */
    static void send(Context context, Intent intent, String path, String key, int resultCode) {
        String log = intent.getStringExtra(EXTRA_LOG);
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
        RequestFuture<String> future = RequestFuture.newFuture();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + path, future, future) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(key, log == null ? "[]" : log);
                return params;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(request);
        try {
            if (new JSONObject(future.get(30, TimeUnit.SECONDS)).optBoolean("status") && receiver != null) {
                receiver.send(resultCode, null);
            }
        } catch (Exception e) {
            // Not sent: the log is kept for the next foreground/background switch.
            Log.w("userLog", path + " not sent: " + e);
        }
    }
}
