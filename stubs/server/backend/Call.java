package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One request to the backend stand-in: its parameters (query, form, multipart fields and the
 * top-level values of a JSON body), files, headers and caller, and the envelopes it answers with.
 */
public final class Call {
    static final Gson GSON = new Gson();
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    public final BackendServer server;
    public final String method, path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Multipart file parts: field name → bytes; their file names are in params. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The JSON body, or null. */
    public JsonElement json;
    /** The path segments matched by '*' in the route. */
    public final List<String> args = new ArrayList<>();
    /** The HTTP status of the answer. */
    public int code = 200;
    /** Headers of the answer (e.g. Location, Content-Type). */
    public final Map<String, String> headersOut = new LinkedHashMap<>();
    private final Headers headers;

    Call(BackendServer server, HttpExchange ex, String path) throws IOException {
        this.server = server;
        this.method = ex.getRequestMethod();
        this.path = path;
        this.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(headers.getFirst("Content-Type"));
        if (type.contains("json") && body.length > 0) {
            json = JsonParser.parseString(new String(body, UTF_8));
            if (json.isJsonObject())
                json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString());
                    else if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(v -> add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString()));
                });
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                Matcher m = PART.matcher(part.substring(0, h));
                if (!m.find()) continue;
                String value = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                if (m.group(2) != null) {
                    files.put(m.group(1), value.getBytes(ISO_8859_1));
                    add(m.group(1), m.group(2));
                } else add(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        } else form(new String(body, UTF_8));
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8);
            add(k.endsWith("[]") ? k.substring(0, k.length() - 2) : k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    /** The parameter's first value, or null. */
    public String p(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String p(String name, String orElse) {
        String v = p(name);
        return v == null ? orElse : v;
    }

    /** Every value of a repeated parameter (a[]=1&a[]=2, or a JSON array). */
    public List<String> all(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** The parameter, trimmed; refused when missing or blank. */
    public String need(String name) {
        String v = p(name);
        if (v == null || v.isBlank() || v.equals("null"))
            throw refuse(tr("The " + name.replace('_', ' ') + " field is required.", "حقل " + name.replace('_', ' ') + " مطلوب."));
        return v.trim();
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** x-localization: "ar" or "en". */
    public String lang() {
        return "ar".equals(header("x-localization")) ? "ar" : "en";
    }

    /** The message in the caller's language. */
    public String tr(String en, String ar) {
        return lang().equals("ar") ? ar : en;
    }

    public long profileId() {
        return number(header("profile-id"));
    }

    public long userLogId() {
        return number(header("user-log-id"));
    }

    /** The Bearer token of Authorization, or null. */
    public String token() {
        String a = header("Authorization");
        return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
    }

    /** The signed-in user (by the Bearer token), or null. */
    public JsonObject userOrNull() {
        return server.userByToken(token());
    }

    /** The signed-in user; an unknown or missing token is refused. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw refuse(tr("Unauthenticated.", "غير مصرح."));
        return u;
    }

    static long number(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Envelopes: Retrofit reads {success, message, data}, Volley {status, message, ...}.

    public static JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return ok(data, null);
    }

    public static JsonObject status(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** A refusal both clients read: {success: false, status: false, message}. */
    public static JsonObject fail(String message) {
        JsonObject o = status(false, message);
        o.addProperty("success", false);
        return o;
    }

    /** Thrown anywhere in a route: the answer becomes fail(message). */
    public static Refused refuse(String message) {
        return new Refused(message);
    }

    public static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
