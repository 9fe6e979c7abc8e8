/*
 * Registers the sign-in, registration and launch routes on the server. Each handler reads its
 * request through the Call, reads or changes rows of the server's tables in place, and returns an
 * ok envelope or, for the Volley paths (login, forgetPassword, campaignTracking), a status
 * envelope. Retrofit-style checks end in a thrown refuse, which the server turns into a failure
 * answer. Registration runs in three calls: request-otp, then verify-registration-otp, which
 * stores a one-day registration row, then complete-registration, which needs that row's
 * remember_token and ends in signIn.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import static backend.BackendServer.find;
import static backend.BackendServer.num;
import static backend.BackendServer.phone;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;
import static backend.Call.status;

/** Launch and sign-in: configuration, phone OTP sign-in and registration, areas, sessions; Volley login. */
final class AuthRoutes {
    /**
     * Request params that device() copies onto the user row at each sign-in and session start.
     */
    private static final String[] DEVICE = {"device_token", "device_type", "device_platform", "device", "app_version"};

    static void register(BackendServer s) {
        s.post("configuration", c -> {
            JsonObject d = new JsonObject(), v = s.db.getAsJsonObject("app_versions");
            d.add("mobile_country_codes", s.table("mobile_country_codes"));
            // Picks the app_versions entry named by the device param; a missing or unknown device
            // falls back to the android entry.
            d.add("app_version", v.get(v.has(c.p("device", "")) ? c.p("device") : "android"));
            return ok(d);
        });
        s.post("auth/request-otp", c -> {
            String cc = c.need("mobile_country_code"), mobile = c.need("mobile_number");
            if (s.find("mobile_country_codes", "dial_code", cc) == null)
                throw refuse(c.tr("This country is not supported.", "هذه الدولة غير مدعومة."));
            // The digit check runs on the number as typed, but the OTP key drops leading zeros, so
            // "01001234567" with code "20" passes (11 digits) and is keyed "201001234567".
            if (!mobile.matches("\\d{6,15}")) throw refuse(c.tr("The mobile number is invalid.", "رقم الموبايل غير صحيح."));
            s.issueOtp(phone(cc, mobile));
            String msg = c.tr("A verification code was sent to ", "تم إرسال رمز التحقق إلى ") + phone(cc, mobile);
            JsonObject d = new JsonObject();
            // True when no user has this number yet, so the app can choose between the login and
            // registration verify paths.
            d.addProperty("is_new_client", s.userByPhone(cc, mobile) == null);
            d.addProperty("message", msg);
            d.addProperty("expires_in", BackendServer.OTP_SECONDS);
            return ok(d, msg);
        });
        s.post("auth/verify-login-otp", c -> {
            String cc = c.need("mobile_country_code"), mobile = c.need("mobile_number");
            // The code is checked, and marked used, before the account lookup, so a valid code
            // sent for an unknown number is spent even though the call is refused.
            s.checkOtp(c, phone(cc, mobile), c.need("otp"));
            JsonObject u = s.userByPhone(cc, mobile);
            if (u == null) throw refuse(c.tr("No account uses this mobile number. Please register.", "لا يوجد حساب بهذا الرقم. يرجى التسجيل."));
            return ok(signIn(s, c, u), c.tr("Signed in successfully.", "تم تسجيل الدخول بنجاح."));
        });
        s.post("auth/verify-registration-otp", c -> {
            String cc = c.need("mobile_country_code"), mobile = c.need("mobile_number");
            s.checkOtp(c, phone(cc, mobile), c.need("otp"));
            if (s.userByPhone(cc, mobile) != null) throw refuse(registered(c));
            JsonObject r = new JsonObject();
            r.addProperty("mobile_country_code", cc);
            r.addProperty("mobile_number", mobile);
            // This token is what complete-registration must send back; the row is valid for one
            // day from now.
            r.addProperty("remember_token", BackendServer.randomText(40));
            r.addProperty("expires_at", LocalDateTime.now().plusDays(1).format(BackendServer.TIME));
            s.insert("registrations", r);
            return ok(r, c.tr("Your mobile number is verified.", "تم التحقق من رقم الموبايل."));
        });
        // The whole account creation is in completeRegistration; it answers with the signed-in
        // user.
        s.post("auth/complete-registration", c -> ok(completeRegistration(s, c), c.tr("Your account has been created.", "تم إنشاء حسابك.")));
        s.post("checkCodeIsValid", c -> {
            // Answers the referrer's full name as data, found by a case-insensitive match on
            // referralCode.
            JsonObject owner = byReferral(s, c.need("code"));
            if (owner == null) throw refuse(c.tr("The referral code is invalid.", "كود الدعوة غير صحيح."));
            return ok(str(owner, "firstname") + " " + str(owner, "lastname"), c.tr("The referral code is valid.", "كود الدعوة صحيح."));
        });
        s.any("getAreas", c -> ok(s.table("areas")));
        // One area: the first covered one, with its covered compounds.
        s.post("getCoveredAreas", c -> {
            // Copied so that filtering the compounds to the covered ones leaves the stored area
            // and its full compound list unchanged.
            JsonObject a = s.find("areas", "is_covered", 1).deepCopy();
            a.add("compounds", Call.array(BackendServer.where(a.getAsJsonArray("compounds"), "is_covered", 1)));
            return ok(a);
        });
        // E-mail and password for the e-mail login of the signed-in user; the parent profile takes the e-mail.
        s.post("set-login-credentials", c -> {
            JsonObject u = c.user();
            String email = c.need("email"), password = c.need("password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw refuse(c.tr("The email must be a valid email address.", "البريد الإلكتروني غير صحيح."));
            if (password.length() < 6)
                throw refuse(c.tr("The password must be at least 6 characters.", "يجب ألا تقل كلمة المرور عن 6 أحرف."));
            // Compared by identity: where returns the stored rows, so the user's own row is
            // skipped and keeping the same e-mail is not refused.
            if (s.where("users", null, null).stream().anyMatch(x -> x != u && email.equalsIgnoreCase(str(x, "email"))))
                throw refuse(c.tr("The email has already been taken.", "البريد الإلكتروني مستخدم بالفعل."));
            u.addProperty("email", email);
            u.addProperty("password", password);
            // Only parent profiles take the new e-mail; other profiles of the user keep theirs.
            for (JsonObject p : s.where("profiles", "user_id", num(u, "id")))
                if (num(p, "is_parent") == 1) p.addProperty("email", email);
            return ok(null, c.tr("Your login details have been saved.", "تم حفظ بيانات الدخول."));
        });
        s.post("create-user-session", c -> {
            JsonObject u = c.user();
            // Unlike signIn, this keeps the token of the request and only opens a new user log.
            device(c, u);
            return ok(s.userJson(u, c, c.token(), s.newUserLog(u)));
        });
        // Volley (URls): email (or mobile) and password.
        s.post("login", c -> {
            String id = c.p("email", "").trim();
            JsonObject u = null;
            // No break, so when several users match, the last one in the table wins. An all-digit
            // id is also tried as a mobile number under each user's own country code.
            for (JsonObject x : s.where("users", null, null))
                if (!id.isEmpty() && (id.equalsIgnoreCase(str(x, "email")) || id.matches("\\d+") && s.userByPhone(str(x, "mobile_country_code"), id) == x))
                    u = x;
            // A user who never set a password cannot sign in here; the comparison is exact, with
            // no case folding.
            if (u == null || str(u, "password") == null || !str(u, "password").equals(c.p("password")))
                return status(false, c.tr("These credentials do not match our records.", "بيانات الدخول غير صحيحة."));
            JsonObject o = status(true, c.tr("Signed in successfully.", "تم تسجيل الدخول بنجاح."));
            o.add("data", signIn(s, c, u));
            return o;
        });
        s.post("forgetPassword", c -> {
            String email = c.p("email", "").trim();
            JsonObject u = null;
            // Again the last row with a case-insensitive match wins. The empty-e-mail check
            // follows the loop, so an empty param is refused even if some row has an empty e-mail.
            for (JsonObject x : s.where("users", null, null)) if (email.equalsIgnoreCase(str(x, "email"))) u = x;
            if (u == null || email.isEmpty())
                return status(false, c.tr("We can't find a user with that email address.", "لا يوجد مستخدم بهذا البريد الإلكتروني."));
            // Eight characters from the 32-character alphabet of randomText; the new password
            // replaces the old one at once and is recorded in the server's mails map.
            String password = BackendServer.randomText(8);
            u.addProperty("password", password);
            s.mail(email, "Your new password: " + password);
            return status(true, c.tr("A new password has been sent to your email.", "تم إرسال كلمة مرور جديدة إلى بريدك الإلكتروني."));
        });
        s.post("campaignTracking", c -> {
            String action = c.p("action_type_id", "");
            // The && binds tighter than ||, so this refuses an unknown campaign, or any action
            // other than "1" and "3"; only action "3" also needs an existing user.
            if (s.find("campaigns", "id", c.p("campaign_id")) == null || !action.equals("1") && !action.equals("3"))
                return status(false, "Unknown campaign or action.");
            if (action.equals("3") && s.find("users", "id", c.p("user_id")) == null) return status(false, "Unknown user.");
            JsonObject t = new JsonObject();
            for (String k : new String[]{"campaign_id", "action_type_id", "user_id"}) t.addProperty(k, c.p(k));
            t.addProperty("at", BackendServer.now());
            s.insert("campaign_tracking", t);
            return status(true, null);
        });
    }

    /** A new token and session for the user, who is returned as UserRemote. */
    static JsonObject signIn(BackendServer s, Call c, JsonObject u) {
        device(c, u);
        // Each sign-in issues a new token and a new user_logs row; older tokens of the user are
        // left in place.
        return s.userJson(u, c, s.newToken(u), s.newUserLog(u));
    }

    private static void device(Call c, JsonObject u) {
        // Only params that are present overwrite; absent ones keep the values already stored on
        // the user.
        for (String k : DEVICE) if (c.p(k) != null) u.addProperty(k, c.p(k));
    }

    private static String registered(Call c) {
        return c.tr("This mobile number is already registered. Please sign in.", "رقم الموبايل مسجل بالفعل. يرجى تسجيل الدخول.");
    }

    private static JsonObject byReferral(BackendServer s, String code) {
        // Users without a code never match, since equalsIgnoreCase(null) is false; the first match
        // in table order is returned.
        for (JsonObject u : s.where("users", null, null)) if (code.equalsIgnoreCase(str(u, "referralCode"))) return u;
        return null;
    }

    /** The user made from the verified number (remember token), names, e-mail, area, compound and referral. */
    private static JsonObject completeRegistration(BackendServer s, Call c) {
        // The remember token must name a stored registration whose expires_at, in the TIME format,
        // is not yet past.
        JsonObject r = s.find("registrations", "remember_token", c.need("remember_token"));
        if (r == null || LocalDateTime.parse(str(r, "expires_at"), BackendServer.TIME).isBefore(LocalDateTime.now()))
            throw refuse(c.tr("Your registration has expired. Please verify your mobile number again.", "انتهت صلاحية التسجيل. يرجى التحقق من رقم الموبايل مرة أخرى."));
        String cc = str(r, "mobile_country_code"), mobile = str(r, "mobile_number");
        // The number in the request must be the verified one, compared by the phone key, so
        // "0100…" and "100…" under the same code count as equal.
        if (!phone(cc, mobile).equals(phone(c.p("mobile_country_code", ""), c.p("mobile_number", ""))))
            throw refuse(c.tr("This mobile number is not verified.", "رقم الموبايل غير مُتحقق منه."));
        if (s.userByPhone(cc, mobile) != null) throw refuse(registered(c));
        String first = c.need("firstname"), last = c.need("lastname"), email = c.p("email", "").trim(), typed = c.p("compound", "").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw refuse(c.tr("The email must be a valid email address.", "البريد الإلكتروني غير صحيح."));
        if (!email.isEmpty() && s.where("users", null, null).stream().anyMatch(u -> email.equalsIgnoreCase(str(u, "email"))))
            throw refuse(c.tr("The email has already been taken.", "البريد الإلكتروني مستخدم بالفعل."));
        JsonObject area = s.find("areas", "id", c.p("area"));
        if (area == null) throw refuse(c.tr("Please choose your area.", "يرجى اختيار المنطقة."));
        JsonArray compounds = area.getAsJsonArray("compounds");
        JsonObject compound = find(compounds, "id", c.p("compound_id"));
        // A given compound_id must belong to the chosen area; with none given, find gets null and
        // the typed name below is tried.
        if (c.p("compound_id") != null && compound == null)
            throw refuse(c.tr("The compound is not in this area.", "الكمبوند ليس في هذه المنطقة."));
        // Fallback when no compound_id is given: the typed name matches english_name ignoring
        // case, or the compound field exactly; the first match is kept. An unmatched name is
        // stored as text.
        for (JsonObject x : BackendServer.where(compounds, null, null))
            if (compound == null && (typed.equalsIgnoreCase(str(x, "english_name")) || typed.equals(str(x, "compound")))) compound = x;
        String code = c.p("code", "").trim();
        JsonObject referrer = code.isEmpty() ? null : byReferral(s, code);
        if (!code.isEmpty() && referrer == null) throw refuse(c.tr("The referral code is invalid.", "كود الدعوة غير صحيح."));

        JsonObject u = new JsonObject();
        u.addProperty("firstname", first);
        u.addProperty("lastname", last);
        if (!email.isEmpty()) u.addProperty("email", email);
        u.addProperty("mobile_country_code", cc);
        u.addProperty("mobile", mobile);
        u.addProperty("language", c.lang());
        u.addProperty("area_id", num(area, "id"));
        if (compound != null) u.addProperty("compound_id", num(compound, "id"));
        else if (!typed.isEmpty()) u.addProperty("compound", typed);
        if (referrer != null) u.addProperty("referred_by", num(referrer, "id"));
        u.addProperty("mobile_verified_at", BackendServer.now());
        u.addProperty("created_at", BackendServer.now());
        // The id is assigned by insert (highest existing id plus one), which is why the referral
        // code is built only afterwards.
        s.insert("users", u);
        String letters = first.toUpperCase().replaceAll("[^A-Z]", "");
        // The first name's letters A–Z, uppercased, up to four, then the id: "Mona" with id 12
        // gives "MONA12", "Al" gives "AL12", and a name with no Latin letters gives "GL12".
        u.addProperty("referralCode", (letters.isEmpty() ? "GL" : letters.substring(0, Math.min(4, letters.length()))) + num(u, "id"));
        JsonObject p = new JsonObject();
        // Copies only the keys the user row has, so no e-mail key is added when none was given.
        for (String k : new String[]{"firstname", "lastname", "email", "mobile", "language", "mobile_verified_at", "created_at"})
            if (u.has(k)) p.add(k, u.get(k));
        p.addProperty("user_id", num(u, "id"));
        p.addProperty("is_parent", 1);
        s.insert("profiles", p);
        // Removing the row makes the remember token single-use.
        s.table("registrations").remove(r);
        return signIn(s, c, u);
    }
}
