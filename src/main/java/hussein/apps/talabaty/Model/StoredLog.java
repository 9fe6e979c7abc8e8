package hussein.apps.talabaty.Model;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON array of entries, saved under one key of SharedPreferencesSingleton's file.
 */
class StoredLog {

    private final String key;
    private JSONArray entries;

    StoredLog(String key) {
        this.key = key;
    }

    synchronized void add(JSONObject entry) {
        entries().put(entry);
        save();
    }

    // A copy, so later additions don't change what a caller is sending.
    synchronized JSONArray get() {
        try {
            return new JSONArray(entries().toString());
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    // "" when there is nothing to send.
    synchronized String getString() {
        return entries().length() == 0 ? "" : entries().toString();
    }

    synchronized void clear() {
        entries = new JSONArray();
        save();
    }

    private JSONArray entries() {
        if (entries == null) {
            SharedPreferences prefs = SharedPreferencesSingleton.get();
            try {
                entries = new JSONArray(prefs == null ? "[]" : prefs.getString(key, "[]"));
            } catch (JSONException e) {
                entries = new JSONArray();
            }
        }
        return entries;
    }

    private void save() {
        SharedPreferences prefs = SharedPreferencesSingleton.get();
        if (prefs != null) prefs.edit().putString(key, entries.toString()).apply();
    }
}
