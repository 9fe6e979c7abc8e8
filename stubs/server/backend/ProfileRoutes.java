package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

import static backend.BackendServer.num;
import static backend.BackendServer.phone;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;
import static backend.Call.status;

/**
 * The signed-in user's profiles (rows of "profiles" with its user_id; a deleted one keeps its row with
 * deleted_at): list, details update, delete (Volley); a profile's mobile confirmed by a code sent to
 * it: add, edit with a new number, verify (Retrofit); delete of the account (Volley).
 */
final class ProfileRoutes {

    static void register(BackendServer s) {
        s.get("getProfiles", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : s.where("profiles", "user_id", num(c.user(), "id")))
                if (str(p, "deleted_at") == null) list.add(json(p));
            JsonObject o = status(true, null);
            o.add("profile", list);
            return o;
        });
        // Details only: a new number goes through mobile/send-codeForAddOrUpdateProfile and updateUserProfile.
        s.post("updateProfileDetails", c -> {
            JsonObject p = profile(s, c, c.need("profile_id"));
            if (!c.need("mobile").equals(str(p, "mobile")))
                return status(false, c.tr("Please verify the new mobile number first.", "يرجى التحقق من رقم الموبايل الجديد أولاً."));
            details(c, p);
            JsonObject o = status(true, c.tr("Profile updated successfully.", "تم تحديث الملف الشخصي بنجاح."));
            o.add("profile", json(p));
            return o;
        });
        s.delete("deleteProfile/*", c -> {
            JsonObject p = profile(s, c, c.args.get(0));
            if (num(p, "is_parent") == 1)
                return status(false, c.tr("The main profile cannot be deleted.", "لا يمكن حذف الملف الرئيسي."));
            p.addProperty("deleted_at", BackendServer.now());
            return status(true, c.tr("Profile deleted successfully.", "تم حذف الملف الشخصي بنجاح."));
        });
        // The session's token (Volley sends no body with DELETE); the user, profiles and addresses go.
        s.delete("deleteAccount", c -> {
            long id = num(c.user(), "id");
            for (String t : new String[]{"profiles", "addresses"}) s.where(t, "user_id", id).forEach(s.table(t)::remove);
            s.table("users").remove(c.user());
            s.dropToken(c.token());
            return status(true, c.tr("Your account has been deleted.", "تم حذف حسابك."));
        });

        // A code to the number of a new profile, or to the new number of the profile update_profile_id.
        s.post("mobile/send-codeForAddOrUpdateProfile", c -> {
            JsonObject u = c.user();
            String mobile = mobile(c), update = c.p("update_profile_id", "");
            if (!update.isEmpty()) profile(s, c, update);
            for (JsonObject p : s.where("profiles", "user_id", num(u, "id")))
                if (str(p, "deleted_at") == null && mobile.equals(str(p, "mobile")) && !update.equals(str(p, "id")))
                    throw refuse(c.tr("A profile with this mobile number already exists.", "يوجد ملف شخصي بهذا الرقم بالفعل."));
            return sent(s, c, u, mobile);
        });
        s.post("addUserProfile", c -> {
            JsonObject u = c.user();
            String first = c.need("firstname"), last = c.need("lastname"), mobile = mobile(c);
            s.checkOtp(c, key(u, mobile), c.need("verification_code"));
            JsonObject p = new JsonObject();
            p.addProperty("user_id", num(u, "id"));
            p.addProperty("firstname", first);
            p.addProperty("lastname", last);
            p.addProperty("mobile", mobile);
            // A user's first profile is its parent.
            p.addProperty("is_parent", s.where("profiles", "user_id", num(u, "id")).isEmpty() ? 1 : 0);
            p.addProperty("language", c.lang());
            p.addProperty("mobile_verified_at", BackendServer.now());
            p.addProperty("created_at", BackendServer.now());
            return ok(json(s.insert("profiles", p)), c.tr("Your profile was added successfully.", "تمت إضافة الملف الشخصي بنجاح."));
        });
        s.post("updateUserProfile", c -> {
            JsonObject u = c.user(), p = profile(s, c, c.need("profile_id"));
            String mobile = mobile(c);
            s.checkOtp(c, key(u, mobile), c.need("verification_code"));
            details(c, p);
            newNumber(s, u, p, mobile);
            return ok(json(p), c.tr("Profile updated successfully.", "تم تحديث الملف الشخصي بنجاح."));
        });
        // Verify mode: the profile (profile_id, else the session's, else the parent) and its number,
        // or the number given instead, which it takes once verified.
        s.post("mobile/send-code", c -> sent(s, c, c.user(), number(c, own(s, c))));
        s.post("mobile/resend-code", c -> sent(s, c, c.user(), number(c, own(s, c))));
        s.post("mobile/verify", c -> {
            JsonObject u = c.user(), p = own(s, c);
            String mobile = number(c, p);
            s.checkOtp(c, key(u, mobile), c.need("code"));
            newNumber(s, u, p, mobile);
            return ok(new JsonObject(), c.tr("Your mobile number is verified.", "تم التحقق من رقم الموبايل."));
        });
    }

    /** The profile as the app's Profile reads it. */
    static JsonObject json(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("photo_jpeg");
        o.addProperty("MobileIsVerified", str(p, "mobile_verified_at") != null ? 1 : 0);
        return o;
    }

    /** A live profile of the signed-in user. */
    private static JsonObject profile(BackendServer s, Call c, String id) {
        JsonObject p = s.find("profiles", "id", id);
        if (p == null || num(p, "user_id") != num(c.user(), "id") || str(p, "deleted_at") != null)
            throw refuse(c.tr("Profile not found.", "الملف الشخصي غير موجود."));
        return p;
    }

    private static JsonObject own(BackendServer s, Call c) {
        String id = c.p("profile_id", "");
        if (id.isEmpty() && c.profileId() != 0) id = String.valueOf(c.profileId());
        if (!id.isEmpty()) return profile(s, c, id);
        JsonObject p = BackendServer.find(Call.array(s.where("profiles", "user_id", num(c.user(), "id"))), "is_parent", 1);
        if (p == null) throw refuse(c.tr("Profile not found.", "الملف الشخصي غير موجود."));
        return p;
    }

    private static String mobile(Call c) {
        String m = c.need("mobile");
        if (!m.matches("\\d{6,15}")) throw refuse(c.tr("The mobile number is invalid.", "رقم الموبايل غير صحيح."));
        return m;
    }

    private static String number(Call c, JsonObject p) {
        return c.p("mobile", "").isBlank() ? str(p, "mobile") : mobile(c);
    }

    private static String key(JsonObject u, String mobile) {
        return phone(String.valueOf(str(u, "mobile_country_code")), mobile);
    }

    private static JsonObject sent(BackendServer s, Call c, JsonObject u, String mobile) {
        if (mobile == null) throw refuse(c.tr("The mobile field is required.", "حقل mobile مطلوب."));
        s.issueOtp(key(u, mobile));
        JsonObject d = new JsonObject();
        d.addProperty("expires_in", BackendServer.OTP_SECONDS);
        return ok(d, c.tr("A verification code was sent to ", "تم إرسال رمز التحقق إلى ") + mobile);
    }

    /** Names, e-mail, birth date ("d-m-yyyy") and photo (Base64 JPEG, kept as a URL and the picture). */
    private static void details(Call c, JsonObject p) {
        String email = c.p("email", "").trim(), birth = c.need("birth_date"), image = c.p("image", "");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw refuse(c.tr("The email must be a valid email address.", "البريد الإلكتروني غير صحيح."));
        if (!birth.matches("\\d{1,2}-\\d{1,2}-\\d{4}"))
            throw refuse(c.tr("The birth date is invalid.", "تاريخ الميلاد غير صحيح."));
        byte[] jpeg = null;
        if (!image.isEmpty()) {
            try {
                jpeg = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                jpeg = new byte[0];
            }
            if (jpeg.length < 3 || (jpeg[0] & 0xff) != 0xFF || (jpeg[1] & 0xff) != 0xD8)
                throw refuse(c.tr("The image must be a JPEG picture.", "يجب أن تكون الصورة بصيغة JPEG."));
        }
        p.addProperty("firstname", c.need("first_name"));
        p.addProperty("lastname", c.need("last_name"));
        if (!email.isEmpty()) p.addProperty("email", email);
        p.addProperty("birth_date", birth);
        if (jpeg != null) {
            p.addProperty("photo", "https://shop.example/profile-photos/" + str(p, "id") + "-" + BackendServer.randomText(8) + ".jpg");
            p.addProperty("photo_jpeg", Base64.getEncoder().encodeToString(jpeg));
        }
        p.addProperty("updated_at", BackendServer.now());
    }

    /** The profile's number is verified (a new one replaces it; the parent's is the account's). */
    private static void newNumber(BackendServer s, JsonObject u, JsonObject p, String mobile) {
        if (!mobile.equals(str(p, "mobile"))) {
            p.addProperty("old_mobile", str(p, "mobile"));
            p.addProperty("mobile", mobile);
        }
        p.addProperty("mobile_verified_at", BackendServer.now());
        if (num(p, "is_parent") == 1) {
            u.addProperty("mobile", mobile);
            u.addProperty("mobile_verified_at", str(p, "mobile_verified_at"));
        }
    }
}
