package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;

/**
 * Points and rewards (host shop.example). Each user's points are the sum of their rows of
 * points_history (user_id, title, points, date): earned points are positive rows, a redemption
 * adds a negative one. seed.json's "loyalty" holds the state ("normal" shows the points), the
 * buttons' labels, the expenses rate texts, the challenges (points, target, progress table headers,
 * button action) and the redemption types with their rewards. A challenge's progress is the user's
 * rows of points_challenge_progress (user_id, challenge_id, row: the cells of one table row);
 * it is achieved when they reach its target.
 */
final class PointsRoutes {
    static void register(BackendServer s) {
        s.get("points", c -> {
            JsonObject u = c.user(), l = loyalty(s), d = new JsonObject(), buttons = l.getAsJsonObject("buttons").deepCopy();
            long points = balance(s, u);
            // Redeeming is open once the points cover the cheapest reward.
            buttons.getAsJsonObject("redeem_points").addProperty("is_enabled", points >= cheapest(l) ? 1 : 0);
            d.add("state", l.get("state"));
            d.addProperty("points", points);
            d.add("buttons", buttons);
            return ok(d);
        });
        s.get("pointsHistory", c -> {
            List<JsonObject> rows = s.where("points_history", "user_id", num(c.user(), "id"));
            JsonArray a = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) a.add(rows.get(i));
            JsonObject d = new JsonObject();
            d.add("points_history", a);
            return ok(d);
        });
        s.get("challenges", c -> {
            JsonObject u = c.user(), l = loyalty(s), d = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonElement e : l.getAsJsonArray("challenges")) a.add(challenge(s, u, e.getAsJsonObject(), c));
            d.addProperty("expenses_rate_title", str(l, "expenses_rate_title"));
            d.addProperty("expenses_rate_description", str(l, "expenses_rate_description"));
            d.add("challenges", a);
            return ok(d);
        });
        s.get("challenges/*", c -> {
            JsonObject u = c.user(), ch = BackendServer.find(loyalty(s).getAsJsonArray("challenges"), "id", c.args.get(0));
            if (ch == null) throw refuse(c.tr("This challenge is not available.", "هذا التحدي غير متاح."));
            JsonObject d = new JsonObject();
            d.add("challenge", challenge(s, u, ch, c));
            return ok(d);
        });
        s.get("redemptions", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("points", balance(s, c.user()));
            d.add("redemptions", loyalty(s).get("redemption_types"));
            return ok(d);
        });
        s.post("redemptionPoints", c -> {
            JsonObject u = c.user(), item = null;
            for (JsonElement t : loyalty(s).getAsJsonArray("redemption_types"))
                if (item == null) item = BackendServer.find(t.getAsJsonObject().getAsJsonArray("items"), "id", c.need("redemption_id"));
            if (item == null) throw refuse(c.tr("This reward is not available.", "هذه المكافأة غير متاحة."));
            long cost = num(item, "points");
            if (balance(s, u) < cost)
                throw refuse(c.tr("You don't have enough points for this reward.", "ليس لديك نقاط كافية لهذه المكافأة."));
            JsonObject h = new JsonObject();
            h.addProperty("user_id", num(u, "id"));
            h.addProperty("title", str(item, "award_title"));
            h.addProperty("points", -cost);
            h.addProperty("date", BackendServer.now());
            s.insert("points_history", h);
            JsonObject d = new JsonObject();
            d.addProperty("points", balance(s, u));
            return ok(d, c.tr("Your reward is on its way.", "مكافأتك في الطريق."));
        });
    }

    static JsonObject loyalty(BackendServer s) {
        return s.db.getAsJsonObject("loyalty");
    }

    static long balance(BackendServer s, JsonObject u) {
        long sum = 0;
        for (JsonObject h : s.where("points_history", "user_id", num(u, "id"))) sum += num(h, "points");
        return sum;
    }

    private static long cheapest(JsonObject l) {
        long min = Long.MAX_VALUE;
        for (JsonElement t : l.getAsJsonArray("redemption_types"))
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) min = Math.min(min, num(i.getAsJsonObject(), "points"));
        return min;
    }

    /** The challenge as the app reads it, with the user's progress. */
    private static JsonObject challenge(BackendServer s, JsonObject u, JsonObject ch, Call c) {
        JsonObject o = new JsonObject(), details = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonObject p : s.where("points_challenge_progress", "user_id", num(u, "id")))
            if (num(p, "challenge_id") == num(ch, "id")) rows.add(p.get("row"));
        long target = num(ch, "target"), done = Math.min(rows.size(), target);
        boolean achieved = done >= target;
        for (String k : new String[]{"id", "points", "icon", "title", "description"}) o.add(k, ch.get(k));
        o.addProperty("is_achieved", achieved);
        o.addProperty("achieved_percentage", 100.0 * done / target);
        o.addProperty("achieved_percentage_text", c.tr(done + " of " + target + " done", "تم " + done + " من " + target));
        if (rows.size() > 0) {
            details.add("headers", ch.get("headers"));
            details.add("rows", rows);
            o.add("progress_details", details);
        }
        if (!achieved) o.add("button_action", ch.get("button_action"));
        return o;
    }
}
