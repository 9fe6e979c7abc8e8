package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.status;

/** Home and its side menu: the user status read at the start, notifications viewed, logout (Volley). */
final class HomeRoutes {

    static void register(BackendServer s) {
        s.get("userStatus", c -> {
            JsonObject u = c.user(), d = new JsonObject();
            long id = num(u, "id");
            d.add("subscription", s.find("subscriptions", "user_id", id));
            d.add("announcement", s.db.get("announcement"));
            JsonObject fast = s.db.getAsJsonObject("fast_charge").deepCopy();
            List<JsonObject> cards = s.where("cards", "user_id", id);
            if (!cards.isEmpty()) {
                JsonObject card = cards.get(cards.size() - 1), latest = new JsonObject();
                for (String k : new String[]{"id", "is_new", "cardtype", "maskedcardnumber"}) latest.add(k, card.get(k));
                fast.add("latest_card", latest);
            }
            d.add("fast_charge_settings", fast);
            JsonObject o = status(true, null);
            o.add("data", d);
            return o;
        });
        s.get("markNotificationsAsViewed", c -> {
            for (JsonObject n : s.where("notifications", "user_id", num(c.user(), "id"))) n.addProperty("viewed", true);
            return status(true, null);
        });
        // The token of the form is the one signed out; the device forgets its push token.
        s.post("logout", c -> {
            String token = c.p("token", c.token());
            JsonObject u = s.userByToken(token);
            if (u == null) return status(false, c.tr("Unauthenticated.", "غير مصرح."));
            s.dropToken(token);
            if (c.p("device_token", "").equals(str(u, "device_token"))) u.remove("device_token");
            return status(true, c.tr("Logged out successfully.", "تم تسجيل الخروج بنجاح."));
        });
    }
}
