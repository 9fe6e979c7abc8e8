package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static backend.BackendServer.num;
import static backend.Call.refuse;
import static backend.Call.status;

/** The app's logs (Volley, from its JobIntentServices): user actions and app errors. */
final class StartRoutes {

    static void register(BackendServer s) {
        s.post("userLog", c -> keep(s, c, "user_log", "user_actions"));
        s.post("appErrorLog", c -> keep(s, c, "error_log", "app_errors"));
    }

    /** Each entry of the JSON array in the form field key becomes a row of the table, with the signed-in user and session. */
    private static JsonObject keep(BackendServer s, Call c, String key, String table) {
        JsonObject u = c.user();
        JsonArray entries;
        try {
            entries = JsonParser.parseString(c.need(key)).getAsJsonArray();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw refuse("The " + key.replace('_', ' ') + " must be a JSON array.");
        }
        for (JsonElement e : entries) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("user_id", num(u, "id"));
            row.addProperty("user_log_id", c.userLogId());
            s.insert(table, row);
        }
        return status(true, null);
    }
}
