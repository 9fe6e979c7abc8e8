package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static backend.BackendServer.find;
import static backend.BackendServer.flag;
import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.status;

/**
 * Products: details, favourites per user, related products, the order check (HTTP 200-203), notify
 * me, barcode lookup; tomorrow's orders with the wallet balance and the fast-order changes (within
 * the unit's min, max and step, the stock and the balance); missing-product suggestions; the survey.
 * Tables: products (unit, pictures, related ids, barcode), categories, favorites {user_id,
 * product_id}, orders {user_id, product_id, unit_id, qty, unit_price, date, repeated, exceptions},
 * wallets {user_id, balance}, notify_requests, product_suggestions, surveys, survey_answers.
 */
final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(BackendServer s) {
        s.post("productDetails", c -> {
            JsonObject p = product(c, c.need("product_id"));
            JsonObject o = status(p != null, p != null ? null : c.tr("Product not found.", "المنتج غير موجود."));
            if (p != null) o.add("product", productJson(c, p, true));
            return o;
        });
        s.post("createUserFavorites", c -> {
            JsonObject u = c.user();
            JsonObject p = product(c, c.need("product_id"));
            if (p == null) throw Call.refuse(c.tr("Product not found.", "المنتج غير موجود."));
            boolean add = "1".equals(c.need("is_favorite"));
            JsonArray favs = s.table("favorites");
            JsonObject f = favorite(s, u, p);
            if (add && f == null) {
                f = new JsonObject();
                f.addProperty("user_id", num(u, "id"));
                f.addProperty("product_id", num(p, "id"));
                favs.add(f);
            } else if (!add && f != null) favs.remove(f);
            return status(true, add ? c.tr("Added to your favourites.", "تمت الإضافة إلى المفضلة.")
                    : c.tr("Removed from your favourites.", "تمت الإزالة من المفضلة."));
        });
        s.post("relatedProducts", c -> {
            JsonObject p = product(c, c.need("product_id"));
            if (p == null) throw Call.refuse(c.tr("Product not found.", "المنتج غير موجود."));
            JsonArray out = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("related")) {
                JsonObject r = find(s.table("products"), "id", id.getAsLong());
                if (r != null) out.add(productJson(c, r, false));
            }
            return ok(out);
        });
        s.post("checkProductInUserOrders", c -> {
            JsonObject u = c.user();
            JsonObject p = product(c, c.need("product_id"));
            if (p == null) throw Call.refuse(c.tr("Product not found.", "المنتج غير موجود."));
            if (activeAddress(s, u) == null) {
                c.code = 202;
                return status(false, c.tr("Your account is not active yet.", "حسابك غير مفعل بعد."));
            }
            if (soldOut(p)) {
                c.code = 203;
                return status(false, c.tr("This product is not available now. You can order a similar one.", "هذا المنتج غير متاح الآن. يمكنك طلب منتج مشابه."));
            }
            if (!orders(s, u, num(p, "id")).isEmpty()) {
                c.code = 201;
                return status(true, c.tr("You already ordered this product for tomorrow.", "لقد طلبت هذا المنتج لغد بالفعل."));
            }
            return status(true, "");
        });
        s.post("notifyMe", c -> {
            JsonObject u = c.user();
            JsonObject p = product(c, c.need("product_id"));
            if (p == null) throw Call.refuse(c.tr("Product not found.", "المنتج غير موجود."));
            JsonObject n = new JsonObject();
            n.addProperty("user_id", num(u, "id"));
            n.addProperty("profile_id", Call.number(c.p("profile_id")));
            n.addProperty("product_id", num(p, "id"));
            n.addProperty("source", c.p("source"));
            s.insert("notify_requests", n);
            return status(true, c.tr("We will notify you when " + str(p, "name") + " is available.", "سنخبرك عندما يتوفر " + str(p, "arabic_name") + "."));
        });
        s.post("getProductByBarcode", c -> {
            JsonObject p = find(s.table("products"), "barcode", c.need("barcode"));
            if (p == null) {
                c.code = 203;
                return status(false, c.tr("We couldn't find a product with this barcode.", "لم نجد منتجاً بهذا الباركود."));
            }
            JsonObject o = status(true, null);
            o.add("product", productJson(c, p, true));
            return o;
        });
        s.any("getTomorrowOrders", c -> {
            JsonObject u = c.user();
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            double pending = 0;
            for (JsonObject o : orders(s, u, null)) {
                double qty = qty(o);
                pending += qty * o.get("unit_price").getAsDouble();
                JsonObject p = find(s.table("products"), "id", num(o, "product_id"));
                JsonObject t = new JsonObject();
                t.addProperty("order_id", num(o, "id"));
                t.addProperty("qty", qty);
                t.addProperty("unit_id", num(o, "unit_id"));
                t.addProperty("is_repeated", flag(o, "repeated"));
                t.addProperty("product_id", num(o, "product_id"));
                t.addProperty("product_name", c.tr(str(p, "name"), str(p, "arabic_name")));
                t.addProperty("available_qty", (double) num(p, "available_qty"));
                t.addProperty("unit_price", o.get("unit_price").getAsDouble());
                t.add("categories", p.get("categories"));
                if (qty > 0) list.add(t);
            }
            data.addProperty("balance", balance(s, u));
            data.addProperty("pending_orders_value", pending);
            data.add("tomorrow_orders", list);
            JsonObject out = status(true, null);
            out.add("data", data);
            return out;
        });
        s.post("createUpdateFastOrder", c -> {
            JsonObject u = c.user();
            JsonObject p = product(c, c.need("product_id"));
            if (p == null) throw Call.refuse(c.tr("Product not found.", "المنتج غير موجود."));
            if (activeAddress(s, u) == null) throw Call.refuse(c.tr("Your account is not active yet.", "حسابك غير مفعل بعد."));
            if (soldOut(p)) throw Call.refuse(c.tr("This product is not available now.", "هذا المنتج غير متاح الآن."));
            double qty = Double.parseDouble(c.need("qty"));
            JsonObject o = find(s.table("orders"), "id", Call.number(c.p("order_id")));
            if (o != null && num(o, "user_id") != num(u, "id")) o = null;
            checkQuantity(c, p, qty);
            double price = p.getAsJsonObject("unit").get("price").getAsDouble();
            double others = 0;
            for (JsonObject x : orders(s, u, null)) if (x != o) others += qty(x) * x.get("unit_price").getAsDouble();
            if (others + qty * price > balance(s, u) + 1e-9)
                throw Call.refuse(c.tr("You don't have enough balance for this order.", "رصيدك لا يكفي لهذا الطلب."));
            if (o == null) {
                o = new JsonObject();
                o.addProperty("user_id", num(u, "id"));
                o.addProperty("profile_id", c.profileId());
                o.addProperty("product_id", num(p, "id"));
                o.addProperty("unit_id", num(p.getAsJsonObject("unit"), "id"));
                o.addProperty("date", LocalDate.now().plusDays(1).toString());
                o.addProperty("repeated", 0);
                o.addProperty("source", c.p("source"));
                s.insert("orders", o);
            }
            o.addProperty("qty", qty);
            o.addProperty("unit_price", price);
            JsonObject out = status(true, c.tr("Your order for tomorrow is saved.", "تم حفظ طلبك لغد."));
            out.addProperty("order_id", num(o, "id"));
            return out;
        });
        s.post("updateSchedule", c -> {
            JsonObject o = ownOrder(c);
            if (!flag(o, "repeated")) throw Call.refuse(c.tr("This order is not a repeated one.", "هذا الطلب ليس طلباً متكرراً."));
            double qty = Double.parseDouble(c.need("qty"));
            JsonObject p = find(s.table("products"), "id", num(o, "product_id"));
            if (qty != 0) checkQuantity(c, p, qty);
            if (!o.has("exceptions")) o.add("exceptions", new JsonObject());
            o.getAsJsonObject("exceptions").addProperty(c.p("date", LocalDate.now().plusDays(1).toString()), qty);
            return status(true, c.tr("Tomorrow's quantity is changed.", "تم تغيير كمية الغد."));
        });
        s.post("deleteOrder", c -> {
            JsonObject o = ownOrder(c);
            s.table("orders").remove(o);
            return status(true, c.tr("Your order is deleted.", "تم حذف طلبك."));
        });
        s.post("sendProductSuggestion", c -> {
            JsonObject u = c.user();
            String name = c.p("name");
            if (name == null || name.isBlank()) throw Call.refuse(c.tr("Enter the product name.", "أدخل اسم المنتج."));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", num(u, "id"));
            row.addProperty("name", name.trim());
            row.addProperty("image_bytes", c.files.values().stream().mapToInt(b -> b.length).sum());
            row.addProperty("created_at", BackendServer.now());
            s.insert("product_suggestions", row);
            return status(true, c.tr("Thank you for your suggestion.", "شكراً لاقتراحك."));
        });
        s.any("getSurveyQuestions", c -> {
            c.user();
            JsonObject survey = null;
            for (JsonObject x : s.where("surveys", null, null)) if (survey == null) survey = x;
            JsonObject out = status(true, null);
            out.add("data", survey);
            return out;
        });
        s.post("submitSurveyAnswers", c -> {
            JsonObject u = c.user();
            JsonObject survey = find(s.table("surveys"), "id", c.need("survey_id"));
            if (survey == null) throw Call.refuse(c.tr("Survey not found.", "الاستبيان غير موجود."));
            boolean skipped = "true".equals(c.p("skipped")) || "1".equals(c.p("skipped"));
            if (!skipped && (find(survey.getAsJsonArray("questions"), "id", c.p("question_id")) == null || c.p("answer", "").isBlank()))
                throw Call.refuse(c.tr("Please answer the question.", "يرجى الإجابة على السؤال."));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", num(u, "id"));
            row.addProperty("survey_id", num(survey, "id"));
            row.addProperty("question_id", c.p("question_id"));
            row.addProperty("answer", c.p("answer"));
            row.addProperty("comment", c.p("comment"));
            row.addProperty("skipped", skipped);
            s.insert("survey_answers", row);
            return status(true, c.tr("Thank you.", "شكراً لك."));
        });
    }

    private static JsonObject product(Call c, String id) {
        return find(c.server.table("products"), "id", Call.number(id));
    }

    private static boolean soldOut(JsonObject p) {
        return num(p, "hold") == 1 && num(p, "half_hidden") == 1;
    }

    private static JsonObject favorite(BackendServer s, JsonObject u, JsonObject p) {
        for (JsonObject f : s.where("favorites", "user_id", num(u, "id"))) if (num(f, "product_id") == num(p, "id")) return f;
        return null;
    }

    private static JsonObject activeAddress(BackendServer s, JsonObject u) {
        for (JsonObject a : s.where("addresses", "user_id", num(u, "id"))) if (num(a, "state") == 1) return a;
        return null;
    }

    private static double balance(BackendServer s, JsonObject u) {
        JsonObject w = find(s.table("wallets"), "user_id", num(u, "id"));
        return w == null ? 0 : w.get("balance").getAsDouble();
    }

    /** The user's orders for tomorrow (of one product, or all when productId is null). */
    private static List<JsonObject> orders(BackendServer s, JsonObject u, Long productId) {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        List<JsonObject> l = s.where("orders", "user_id", num(u, "id"));
        l.removeIf(o -> !(flag(o, "repeated") || tomorrow.equals(str(o, "date"))) || qty(o) <= 0
                || productId != null && num(o, "product_id") != productId);
        return l;
    }

    /** Tomorrow's quantity: a repeated order's exception for tomorrow wins. */
    private static double qty(JsonObject o) {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        JsonObject e = o.getAsJsonObject("exceptions");
        return e != null && e.has(tomorrow) ? e.get(tomorrow).getAsDouble() : o.get("qty").getAsDouble();
    }

    private static JsonObject ownOrder(Call c) {
        JsonObject u = c.user();
        JsonObject o = find(c.server.table("orders"), "id", c.need("order_id"));
        if (o == null || num(o, "user_id") != num(u, "id")) throw Call.refuse(c.tr("Order not found.", "الطلب غير موجود."));
        return o;
    }

    /** 0 (no order) or min, min + k × step, up to max and the stock. */
    private static void checkQuantity(Call c, JsonObject p, double qty) {
        JsonObject unit = p.getAsJsonObject("unit");
        double min = unit.get("min").getAsDouble(), max = unit.get("max").getAsDouble(), inc = unit.get("inc").getAsDouble();
        double stock = num(p, "available_qty") > 0 ? num(p, "available_qty") : Double.MAX_VALUE;
        double steps = (qty - min) / (inc > 0 ? inc : min);
        if (qty < 0 || qty > 0 && (qty < min - 1e-9 || qty > Math.min(max, stock) + 1e-9 || Math.abs(steps - Math.round(steps)) > 1e-6))
            throw Call.refuse(c.tr("This quantity can't be ordered.", "لا يمكن طلب هذه الكمية."));
    }

    /** The product as the app reads it; favourites are the caller's; related ones one level deep. */
    static JsonObject productJson(Call c, JsonObject p, boolean full) {
        JsonObject o = p.deepCopy();
        o.remove("related");
        o.remove("barcode");
        JsonObject u = c.userOrNull();
        o.addProperty("is_favorite", u != null && favorite(c.server, u, p) != null ? 1 : 0);
        JsonArray related = p.getAsJsonArray("related");
        o.addProperty("has_related_products", related != null && related.size() > 0 ? 1 : 0);
        JsonArray orders = new JsonArray();
        if (u != null)
            for (JsonObject x : orders(c.server, u, num(p, "id"))) {
                JsonObject t = new JsonObject();
                t.addProperty("id", num(x, "id"));
                t.addProperty("qty", qty(x));
                t.addProperty("repeated", num(x, "repeated"));
                orders.add(t);
            }
        o.add("tomorrow_orders", orders);
        JsonArray rel = new JsonArray();
        if (full && related != null)
            for (JsonElement id : related) {
                JsonObject r = find(c.server.table("products"), "id", id.getAsLong());
                if (r == null) continue;
                JsonObject x = new JsonObject();
                for (String k : new String[]{"id", "name", "arabic_name", "image", "hold", "half_hidden", "unit"}) x.add(k, r.get(k));
                rel.add(x);
            }
        o.add("related_products", rel);
        return o;
    }
}
