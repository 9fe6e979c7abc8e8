package hussein.apps.talabaty.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import hussein.apps.talabaty.Utils.URls;

/**
 * Sends the app's error log to the backend; on success reports 223 to the receiver, which then
 * clears the log.
 */
public class AppErrorLogJobIntentService extends JobIntentService {
    static final int JOB_ID = 1223;

    public static void enqueueWork(Context context, String errorLog, ServiceResultReceiver receiver) {
        Intent intent = new Intent(context, AppErrorLogJobIntentService.class);
        intent.putExtra(UserLogJobIntentService.EXTRA_LOG, errorLog);
        intent.putExtra(UserLogJobIntentService.EXTRA_RECEIVER, receiver);
        enqueueWork(context, AppErrorLogJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        UserLogJobIntentService.send(this, intent, URls.APP_ERROR_LOG, "error_log", 223);
    }
}
