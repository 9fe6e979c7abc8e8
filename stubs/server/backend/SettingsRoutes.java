package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.TreeSet;

import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;
import static backend.Call.status;

/**
 * Settings of the side menu: language and password (Volley), the address (Retrofit), order reminders
 * by profile (Retrofit) and the FAQs.
 */
final class SettingsRoutes {

    static void register(BackendServer s) {
        s.post("updateUserLanguage", c -> {
            JsonObject u = c.user();
            String lang = c.need("language");
            if (!lang.equals("en") && !lang.equals("ar")) throw refuse(c.tr("Unknown language.", "لغة غير معروفة."));
            u.addProperty("language", lang);
            JsonObject p = profile(s, u, Call.number(c.p("profile_id")));
            if (p != null) p.addProperty("language", lang);
            return status(true, null);
        });
        s.post("changePassword", c -> {
            JsonObject u = c.user();
            String old = c.need("oldPassword"), pass = c.need("newPassword");
            if (!old.equals(str(u, "password")))
                throw refuse(c.tr("The current password is incorrect.", "كلمة المرور الحالية غير صحيحة."));
            if (pass.length() < 6)
                throw refuse(c.tr("The password must be at least 6 characters.", "يجب ألا تقل كلمة المرور عن 6 أحرف."));
            u.addProperty("password", pass);
            return status(true, c.tr("Your password has been changed. Please sign in again.", "تم تغيير كلمة المرور. يرجى تسجيل الدخول مرة أخرى."));
        });
        // A compound of the area by id, or a typed one by name (compound_id then null).
        s.post("changeAddress", c -> {
            JsonObject u = c.user(), area = s.find("areas", "id", c.need("area_id"));
            if (area == null) throw refuse(c.tr("Please select your area.", "يرجى اختيار منطقتك."));
            JsonObject comp = c.p("compound_id") == null ? null : BackendServer.find(area.getAsJsonArray("compounds"), "id", c.p("compound_id"));
            if (c.p("compound_id") != null && comp == null)
                throw refuse(c.tr("This compound is not in the selected area.", "هذا الكمبوند ليس في المنطقة المختارة."));
            String name = comp == null ? c.need("compound_name") : c.p("compound_name", str(comp, "english_name"));
            u.addProperty("area_id", num(area, "id"));
            if (comp == null) u.remove("compound_id");
            else u.addProperty("compound_id", num(comp, "id"));
            u.addProperty("compound_name", name);
            return ok(null, c.tr("Your address has been changed.", "تم تغيير عنوانك."));
        });
        // The user's profiles that have reminders, each with them.
        s.post("getOrderReminders", c -> {
            long id = num(c.user(), "id");
            JsonArray out = new JsonArray();
            for (JsonObject p : s.where("profiles", "user_id", id)) {
                JsonArray rs = new JsonArray();
                for (JsonObject r : s.where("reminders", "profile_id", num(p, "id"))) rs.add(r);
                if (rs.isEmpty()) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "firstname", "lastname", "arabicname", "photo", "language"})
                    if (p.has(k)) o.add(k, p.get(k));
                o.add("reminders", rs);
                out.add(o);
            }
            return ok(out);
        });
        // For the profile of the profile-id header (else the parent): a time from 07:00 to 22:00 in
        // 30-minute steps, every day or on at least one day (1 Sunday … 7 Saturday).
        s.post("createReminder", c -> {
            JsonObject u = c.user(), p = profile(s, u, c.profileId());
            String time = c.need("time"), type = c.need("repetition_type");
            if (!time.matches("\\d\\d:(00|30)") || time.compareTo("07:00") < 0 || time.compareTo("22:00") > 0)
                throw refuse(c.tr("Please choose a time from 07:00 to 22:00.", "يرجى اختيار وقت من 07:00 إلى 22:00."));
            TreeSet<Long> days = new TreeSet<>();
            if (type.equals("specific_days")) {
                for (String d : c.all("specific_days")) {
                    long n = Call.number(d);
                    if (n < 1 || n > 7) throw refuse(c.tr("Unknown day.", "يوم غير معروف."));
                    days.add(n);
                }
                if (days.isEmpty()) throw refuse(c.tr("Please select the days of the reminder.", "يرجى اختيار أيام التذكير."));
            } else if (!type.equals("every_day")) throw refuse(c.tr("Unknown repetition.", "تكرار غير معروف."));
            JsonObject r = new JsonObject();
            r.addProperty("user_id", num(u, "id"));
            r.addProperty("profile_id", num(p, "id"));
            r.addProperty("time", time);
            r.addProperty("repetition_type", type);
            JsonArray d = new JsonArray();
            days.forEach(d::add);
            r.add("specific_days", d);
            return ok(s.insert("reminders", r), c.tr("The reminder has been added.", "تمت إضافة التذكير."));
        });
        s.post("deleteReminder", c -> {
            JsonObject r = s.find("reminders", "id", c.need("id"));
            if (r == null || num(r, "user_id") != num(c.user(), "id"))
                throw refuse(c.tr("This reminder does not exist.", "هذا التذكير غير موجود."));
            s.table("reminders").remove(r);
            return ok(null, c.tr("The reminder has been deleted.", "تم حذف التذكير."));
        });
        s.post("getFaqs", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.where("faqs", null, null)) {
                JsonObject o = new JsonObject();
                o.add("id", f.get("id"));
                o.addProperty("question", c.tr(str(f, "question"), str(f, "question_ar")));
                o.addProperty("answer", c.tr(str(f, "answer"), str(f, "answer_ar")));
                out.add(o);
            }
            JsonObject o = status(true, null);
            o.add("faqs", out);
            return o;
        });
    }

    /** The user's profile of that id, else the parent profile. */
    private static JsonObject profile(BackendServer s, JsonObject u, long id) {
        List<JsonObject> ps = s.where("profiles", "user_id", num(u, "id"));
        JsonObject p = BackendServer.find(Call.array(ps), "id", id);
        return p != null ? p : BackendServer.find(Call.array(ps), "is_parent", 1);
    }
}
