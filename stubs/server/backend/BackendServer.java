package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static backend.Call.fail;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend (the hosts backend.example, shop.example, payments.example and
 * shop-backend.example, reached through the system property backend.url). Runs in-process in tests
 * (new BackendServer().start(0)) and alone: BackendServer [port], 8080 by default.
 *
 * Structure:
 * - BackendServer: the HTTP server, the routes, the data store, users and tokens, OTPs.
 *   Paths are matched without the "/api/V2/" prefix the app's base URLs carry; '*' matches one
 *   segment (Call.args). Handlers run one at a time (synchronized on the server).
 * - Call: one request (params from query, form, multipart and JSON; headers Authorization: Bearer,
 *   x-localization, profile-id, user-log-id; the signed-in user) and the envelopes:
 *   ok(data, message) = {success, message, data} for Retrofit, status(ok, message) = {status,
 *   message} for Volley; a thrown Call.refuse(message) answers {success: false, status: false, message}.
 * - One routes class per area (AuthRoutes, ...), each with static register(BackendServer), listed in AREAS.
 * - Data: seed.json (next to this file) is loaded into db, a JsonObject of tables (JSON arrays of
 *   rows with an "id") and settings; rows are changed in place.
 */
public class BackendServer {
    /** The areas' routes; an area adds its class here. */
    private static final List<Consumer<BackendServer>> AREAS = List.of(
            AuthRoutes::register,
            StartRoutes::register,
            ProductRoutes::register,
            HomeRoutes::register,
            WalletRoutes::register,
            SettingsRoutes::register,
            GPayRoutes::register,
            ProfileRoutes::register,
            PointsRoutes::register
    );
    public static final int OTP_SECONDS = 300;
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    public final JsonObject db;
    /**
     * The billing gateways (card, e-wallet, Fawry, instalment) answer unpaid; only a test sets
     * this to have them answer paid.
     */
    public boolean gatewayPaid;
    /** Mail the stand-in "sent" (there is none): address → last text. */
    public final Map<String, String> mails = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, List<long[]>> otps = new HashMap<>();
    private HttpServer http;

    public BackendServer() {
        try (InputStreamReader r = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AREAS.forEach(a -> a.accept(this));
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + s.url() + " (start the app with -Dbackend.url=" + s.url() + ")");
    }

    /** Starts on the port (0: a free one). */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for backend.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // Routes

    public void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    public void post(String path, Handler h) {
        on("POST", path, h);
    }

    public void get(String path, Handler h) {
        on("GET", path, h);
    }

    public void delete(String path, Handler h) {
        on("DELETE", path, h);
    }

    /** Any method. */
    public void any(String path, Handler h) {
        on("*", path, h);
    }

    private Handler route(String method, String path, List<String> args) {
        String[] p = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] k = e.getKey().split(" ", 2), r = k[1].split("/");
            if (!k[0].equals("*") && !k[0].equals(method) || r.length != p.length) continue;
            args.clear();
            int i = 0;
            for (; i < r.length; i++)
                if (r[i].equals("*")) args.add(p[i]);
                else if (!r[i].equals(p[i])) break;
            if (i == r.length) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(api/V2/+)?", "");
        Call c = null;
        Object out;
        try {
            c = new Call(this, ex, path);
            Handler h = route(c.method, path, c.args);
            if (h == null) {
                c.code = 404;
                out = fail("No route for " + c.method + " " + path);
            } else synchronized (this) {
                out = h.handle(c);
            }
        } catch (Call.Refused r) {
            out = fail(r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            if (c != null) c.code = 500;
            out = fail(String.valueOf(e));
        }
        int code = c == null ? 500 : c.code;
        byte[] b = (out instanceof String ? (String) out : Call.GSON.toJson(out)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (c != null) c.headersOut.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
        log(ex.getRequestMethod() + " /" + path + " " + code);
    }

    // Data

    /** A table (created empty when missing). */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Rows of the array whose key equals value (compared as text; null value: every row). */
    public static List<JsonObject> where(JsonArray rows, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || String.valueOf(value).equals(str(o, key))) out.add(o);
        }
        return out;
    }

    public List<JsonObject> where(String table, String key, Object value) {
        return where(table(table), key, value);
    }

    public static JsonObject find(JsonArray rows, String key, Object value) {
        List<JsonObject> l = where(rows, key, value);
        return value == null || l.isEmpty() ? null : l.get(0);
    }

    public JsonObject find(String table, String key, Object value) {
        return find(table(table), key, value);
    }

    /** Adds the row with the next id (unless it has one). */
    public JsonObject insert(String table, JsonObject row) {
        JsonArray t = table(table);
        if (!row.has("id")) {
            long id = 0;
            for (JsonElement e : t) id = Math.max(id, num(e.getAsJsonObject(), "id"));
            row.addProperty("id", id + 1);
        }
        t.add(row);
        return row;
    }

    /** The value as text; null when missing or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String key) {
        return Call.number(str(o, key));
    }

    /** true, a non-zero number, "1" or "true". */
    public static boolean flag(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equals("true") || Call.number(s) != 0);
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String randomText(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append("abcdefghijkmnpqrstuvwxyz23456789".charAt(RANDOM.nextInt(32)));
        return b.toString();
    }

    public void mail(String to, String text) {
        mails.put(to, text);
        log("mail to " + to + ": " + text);
    }

    // Users and tokens

    /** A phone number as one key: country code + number without leading zeros. */
    public static String phone(String countryCode, String mobile) {
        return countryCode.trim() + mobile.trim().replaceFirst("^0+", "");
    }

    public JsonObject userByPhone(String countryCode, String mobile) {
        String key = phone(countryCode, mobile);
        for (JsonObject u : where("users", null, null))
            if (str(u, "mobile") != null && key.equals(phone(String.valueOf(str(u, "mobile_country_code")), str(u, "mobile")))) return u;
        return null;
    }

    public JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    public String newToken(JsonObject user) {
        String t = num(user, "id") + "|" + randomText(40);
        tokens.put(t, num(user, "id"));
        return t;
    }

    /** Signs the token out. */
    public void dropToken(String token) {
        tokens.remove(token);
    }

    /** A new session of the user (a row of user_logs); its id is the app's user-log-id. */
    public long newUserLog(JsonObject user) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", num(user, "id"));
        log.addProperty("started_at", now());
        return num(insert("user_logs", log), "id");
    }

    /**
     * The user as the app's UserRemote reads it: the stored row (less its password) with the
     * token, the session, and the fields drawn from areas, addresses, profiles, orders and
     * notifications. The profile is the one of the profile-id header, else the parent profile.
     */
    public JsonObject userJson(JsonObject u, Call c, String token, long userLogId) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        long id = num(u, "id");
        o.addProperty("token", token);
        o.addProperty("user_log_id", userLogId);
        o.addProperty("has_password", str(u, "password") != null);
        o.addProperty("MobileIsVerified", str(u, "mobile_verified_at") != null ? 1 : 0);
        if (!o.has("language")) o.addProperty("language", c.lang());
        for (String k : new String[]{"allowance", "blockpayment", "newlySubscribed", "last_session_duration"})
            if (!o.has(k)) o.addProperty(k, 0);
        for (String k : new String[]{"mobile_verification_skipable", "is_appointment_reserved", "is_rateable", "call_rating"})
            if (!o.has(k)) o.addProperty(k, false);
        JsonObject area = find("areas", "id", num(u, "area_id"));
        JsonObject comp = area == null ? null : find(area.getAsJsonArray("compounds"), "id", num(u, "compound_id"));
        if (area != null) {
            JsonObject a = area.deepCopy();
            a.remove("compounds");
            o.add("registered_area", a);
            o.addProperty("is_area_covered", num(area, "is_covered"));
            o.addProperty("warehouse_id", num(area, "warehouse_id"));
        }
        if (comp != null) {
            o.add("registered_compound", comp);
            o.addProperty("compound", c.tr(str(comp, "english_name"), str(comp, "compound")));
        } else if (str(u, "compound_name") != null) {
            // A compound typed in change address.
            o.addProperty("compound", str(u, "compound_name"));
        }
        o.addProperty("is_covered", comp == null ? 0 : num(comp, "is_covered"));
        JsonObject address = null;
        boolean inactive = false;
        for (JsonObject a : where("addresses", "user_id", id))
            if (num(a, "state") == 1) address = a;
            else inactive = true;
        o.addProperty("addressid", address == null ? 0 : num(address, "id"));
        if (address != null) o.add("address", address);
        o.addProperty("has_inactive_address", inactive);
        o.addProperty("orderscount", where("orders", "user_id", id).size());
        o.addProperty("unreadNotificationCount", where("notifications", "user_id", id).stream().filter(n -> !flag(n, "viewed")).count());
        List<JsonObject> profiles = where("profiles", "user_id", id);
        JsonObject profile = find(Call.array(profiles), "id", c.profileId());
        if (profile == null) profile = find(Call.array(profiles), "is_parent", 1);
        if (profile != null) {
            profile = profile.deepCopy();
            profile.addProperty("MobileIsVerified", str(profile, "mobile_verified_at") != null ? 1 : 0);
            o.add("profile", profile);
        }
        return o;
    }

    // OTPs: each request issues a new code; only the newest, unused and unexpired one passes.

    /** Issues a new random 6-digit code for the key (e.g. phone(...)), printed to the log. */
    public synchronized String issueOtp(String key) {
        long code = RANDOM.nextInt(1_000_000);
        otps.computeIfAbsent(key, k -> new ArrayList<>()).add(new long[]{code, System.currentTimeMillis(), 0});
        String text = String.format("%06d", code);
        log("OTP for " + key + ": " + text);
        return text;
    }

    /** The newest code issued for the key, or null. */
    public synchronized String otp(String key) {
        List<long[]> l = otps.get(key);
        return l == null ? null : String.format("%06d", l.get(l.size() - 1)[0]);
    }

    /** Accepts the newest code once; a wrong, old or used code is refused with its message. */
    public synchronized void checkOtp(Call c, String key, String code) {
        List<long[]> l = otps.getOrDefault(key, List.of());
        for (int i = l.size() - 1; i >= 0; i--) {
            long[] o = l.get(i);
            if (!String.format("%06d", o[0]).equals(code)) continue;
            if (o[2] != 0) throw Call.refuse(c.tr("This code has already been used. Please request a new code.", "تم استخدام هذا الرمز من قبل. يرجى طلب رمز جديد."));
            if (i < l.size() - 1 || System.currentTimeMillis() - o[1] > OTP_SECONDS * 1000L)
                throw Call.refuse(c.tr("This code has expired. Please request a new code.", "انتهت صلاحية هذا الرمز. يرجى طلب رمز جديد."));
            o[2] = 1;
            return;
        }
        throw Call.refuse(c.tr("The verification code is incorrect.", "رمز التحقق غير صحيح."));
    }
}
