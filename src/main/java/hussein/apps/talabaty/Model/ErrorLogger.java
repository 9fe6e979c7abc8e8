/*
 * Wraps one process-wide StoredLog kept under the key error_log. getInstance creates it lazily
 * under the class lock, and each method forwards to that log and shares its lock and storage.
 */
package hussein.apps.talabaty.Model;

import org.json.JSONArray;

/**
 * The app-error log, sent by AppErrorLogJobIntentService and then cleared.
 */
public class ErrorLogger {

    private static ErrorLogger instance;
    private final StoredLog errorLog = new StoredLog("error_log");

    public static synchronized ErrorLogger getInstance() {
        if (instance == null) instance = new ErrorLogger();
        return instance;
    }

    public JSONArray getErrorLog() {
        return errorLog.get();
    }

    public String getStringErrorLog() {
        // Empty string when no errors are pending.
        return errorLog.getString();
    }

    public void clearErrorLog() {
        errorLog.clear();
    }
}
