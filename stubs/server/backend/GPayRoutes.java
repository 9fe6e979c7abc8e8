package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

import static backend.BackendServer.flag;
import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;

/**
 * Bill and service payments (host payments.example): the catalogue in seed.json's "gpay" (status,
 * banners, categories, providers with their services, unpaid bills), inquiries (rows of
 * gpay_inquiries) and payments taken from the user's wallet (rows of gpay_payments). A service's
 * kind says how an inquiry prices it: "bill" (the unpaid bill of the account, plus fees), "topup"
 * (the amount entered, plus feeRate of it) or "choice" (the price of the chosen package, plus fees).
 * Paying needs the wallet balance less tomorrow's orders (as FastOrderSinglton's REMAINING_BALANCE);
 * it lowers the balance of wallets and adds a paid wallet_payments row of the negative total
 * (type bill_payment), whose id is the wallet entry the details and history calls take.
 */
final class GPayRoutes {
    private static final String[] SERVER_ONLY = {"kind", "fees", "feeRate", "prices", "categoryId"};

    static void register(BackendServer s) {
        s.get("getServicesList", c -> {
            c.user();
            JsonObject g = gpay(s), d = new JsonObject();
            d.add("status", g.get("status"));
            d.add("banners", g.get("banners"));
            d.add("categories", g.get("categories"));
            return ok(d);
        });
        s.get("getServicesProvidersList", c -> {
            c.user();
            JsonArray a = new JsonArray();
            for (JsonObject p : BackendServer.where(gpay(s).getAsJsonArray("providers"), "categoryId", c.need("service_id"))) {
                JsonObject o = strip(p);
                JsonArray services = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("services")) services.add(strip(e.getAsJsonObject()));
                o.add("services", services);
                a.add(o);
            }
            return ok(a);
        });
        s.post("inquiryServices", c -> ok(inquiryJson(inquire(s, c, service(s, c, c.need("service_id")), inputs(c)))));
        s.post("feesInquiryServices", c -> ok(inquiryJson(inquire(s, c, service(s, c, c.need("service_id")), inputs(c)))));
        s.post("payService", c -> {
            JsonObject q = s.find("gpay_inquiries", "id", c.need("inquiry_id"));
            if (q == null || num(q, "user_id") != num(c.user(), "id") || !c.need("service_id").equals(str(q, "service_id")) || flag(q, "paid"))
                throw refuse(c.tr("This inquiry is unknown or already paid.", "هذا الاستعلام غير معروف أو مدفوع."));
            if (Math.abs(money(c.need("amount")) - q.get("amount").getAsDouble()) > 0.001
                    || Math.abs(money(c.p("fees", "0")) - q.get("fees").getAsDouble()) > 0.001)
                throw refuse(c.tr("The amount does not match the inquiry.", "المبلغ لا يطابق الاستعلام."));
            JsonObject p = pay(s, c, q), d = new JsonObject();
            d.addProperty("code", "200");
            d.addProperty("requestId", "REQ" + num(q, "id"));
            d.add("data", p.get("outputs"));
            d.addProperty("status", "success");
            d.addProperty("rrn", str(p, "rrn"));
            d.addProperty("merchantCommission", 0);
            d.addProperty("dateCreated", str(p, "date"));
            d.addProperty("balanceAfterTransaction", WalletRoutes.balance(s, c.user()));
            return ok(d, c.tr("The payment is done.", "تم الدفع."));
        });
        s.get("walletHistory", c -> {
            JsonObject p = payment(s, c), svc = service(s, c, str(p, "service_id")), prov = provider(s, svc), o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("rrn", str(p, "rrn"));
            o.add("amount", p.get("amount"));
            o.add("fees", p.get("fees"));
            JsonObject so = new JsonObject(), po = new JsonObject();
            so.addProperty("id", str(svc, "id"));
            so.addProperty("name", str(svc, "name"));
            so.add("paymentOutputs", svc.get("paymentOutputs"));
            po.addProperty("id", str(prov, "id"));
            po.addProperty("name", str(prov, "name"));
            o.add("service", so);
            o.add("provider", po);
            o.add("category", BackendServer.find(gpay(s).getAsJsonArray("categories"), "id", str(prov, "categoryId")));
            o.add("receiptData", p.get("outputs"));
            return ok(o);
        });
        s.get("getBillPaymentDetails", c -> details(s, c, payment(s, c)));
        // The older bill flow: a receipt found by the bill reference, then its confirmation.
        s.post("getPaymentReceipt", c -> {
            JsonObject svc = service(s, c, c.need("service_id")), in = new JsonObject();
            String ref = c.need("bill_reference");
            switch (String.valueOf(str(svc, "kind"))) {
                case "bill":
                    in.addProperty(str(svc.getAsJsonArray("inputs").get(0).getAsJsonObject(), "name"), ref);
                    break;
                case "topup":
                    in.addProperty("mobile_number", ref);
                    in.addProperty("amount", String.valueOf(money(c.need("amount_cents")) / 100));
                    break;
                default:
                    throw refuse(c.tr("This service can't be paid this way.", "لا يمكن دفع هذه الخدمة بهذه الطريقة."));
            }
            JsonObject q = inquire(s, c, svc, in), out = q.getAsJsonObject("outputs"), d = new JsonObject();
            d.addProperty("merchantOrderId", str(q, "id"));
            d.addProperty("serviceDescription", str(svc, "name"));
            d.add("customerInformation", customer(str(out, "customer_name")));
            d.add("bills", bills(s, q));
            d.addProperty("serviceAmount", Math.round(q.get("amount").getAsDouble() * 100));
            d.addProperty("serviceFee", Math.round(q.get("fees").getAsDouble() * 100));
            JsonObject o = Call.status(true, null);
            o.add("data", d);
            return o;
        });
        s.post("confirmPaymentTrx", c -> {
            JsonObject q = s.find("gpay_inquiries", "id", c.need("merchant_id"));
            if (q == null || num(q, "user_id") != num(c.user(), "id") || !c.need("service_id").equals(str(q, "service_id")) || flag(q, "paid"))
                throw refuse(c.tr("This inquiry is unknown or already paid.", "هذا الاستعلام غير معروف أو مدفوع."));
            return details(s, c, pay(s, c, q));
        });
    }

    private static JsonObject gpay(BackendServer s) {
        return s.db.getAsJsonObject("gpay");
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : SERVER_ONLY) c.remove(k);
        return c;
    }

    private static JsonObject service(BackendServer s, Call c, String id) {
        for (JsonElement p : gpay(s).getAsJsonArray("providers")) {
            JsonObject svc = BackendServer.find(p.getAsJsonObject().getAsJsonArray("services"), "id", id);
            if (svc != null) return svc;
        }
        throw refuse(c.tr("This service is not available.", "هذه الخدمة غير متاحة."));
    }

    private static JsonObject provider(BackendServer s, JsonObject service) {
        for (JsonElement p : gpay(s).getAsJsonArray("providers"))
            if (p.getAsJsonObject().getAsJsonArray("services").contains(service)) return p.getAsJsonObject();
        return null;
    }

    private static JsonObject inputs(Call c) {
        JsonElement in = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().get("inputs") : null;
        return in != null && in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
    }

    /** Checks the inputs as the app does, prices the service and keeps the inquiry. */
    private static JsonObject inquire(BackendServer s, Call c, JsonObject svc, JsonObject in) {
        JsonObject u = c.user(), out = new JsonObject();
        for (JsonElement e : svc.getAsJsonArray("inputs")) {
            JsonObject i = e.getAsJsonObject();
            String name = str(i, "name"), v = str(in, name), what = str(i, "description");
            if (v == null || v.isBlank()) {
                if (flag(i, "mandatory")) throw refuse(c.tr("The " + what.toLowerCase() + " is required.", "حقل " + what + " مطلوب."));
                continue;
            }
            if (!valid(i, v.trim())) throw refuse(c.tr("Please enter a valid " + what.toLowerCase() + ".", "يرجى إدخال " + what + " صحيح."));
            out.addProperty(name, v.trim());
        }
        double amount, fees = svc.has("fees") ? svc.get("fees").getAsDouble() : 0;
        JsonObject bill = null;
        switch (String.valueOf(str(svc, "kind"))) {
            case "bill":
                String ref = str(out, str(svc.getAsJsonArray("inputs").get(0).getAsJsonObject(), "name"));
                for (JsonElement e : gpay(s).getAsJsonArray("bills")) {
                    JsonObject b = e.getAsJsonObject();
                    if (str(svc, "id").equals(str(b, "serviceId")) && String.valueOf(ref).equals(str(b, "reference"))
                            && s.find("gpay_payments", "bill_id", num(b, "id")) == null) bill = b;
                }
                if (bill == null) throw refuse(c.tr("No unpaid bill was found for this account.", "لا توجد فاتورة غير مدفوعة لهذا الحساب."));
                amount = bill.get("amount").getAsDouble();
                out.addProperty("customer_name", str(bill, "customerName"));
                out.addProperty("bill_month", str(bill, "month"));
                break;
            case "topup":
                amount = money(str(out, "amount"));
                fees = Math.round(amount * svc.get("feeRate").getAsDouble() * 100) / 100.0;
                out.remove("amount");
                break;
            default:
                amount = svc.getAsJsonObject("prices").get(str(out, "package")).getAsDouble();
        }
        JsonObject q = new JsonObject();
        q.addProperty("user_id", num(u, "id"));
        q.addProperty("service_id", str(svc, "id"));
        if (bill != null) q.addProperty("bill_id", num(bill, "id"));
        q.addProperty("amount", amount);
        q.addProperty("fees", fees);
        q.add("outputs", out);
        q.addProperty("paid", false);
        return s.insert("gpay_inquiries", q);
    }

    /** An input's value as the app's checks take it: length, digits, phone, amount range, choices. */
    private static boolean valid(JsonObject i, String v) {
        if (i.has("charLimit") && v.length() > num(i, "charLimit")) return false;
        JsonArray choices = i.getAsJsonArray("choices");
        if (choices != null && choices.size() > 0 && !choices.contains(new JsonPrimitive(v))) return false;
        switch (String.valueOf(str(i, "dataType"))) {
            case "mobile": return v.matches("^(01[0-9]{9}|1[0-9]{9})$");
            case "number": return v.matches("[0-9]+");
            case "amount":
                double a = money(v);
                return a > 0 && (!i.has("minAmount") || a >= i.get("minAmount").getAsDouble()) && (!i.has("maxAmount") || a <= i.get("maxAmount").getAsDouble());
            default: return true;
        }
    }

    private static JsonObject inquiryJson(JsonObject q) {
        JsonObject d = q.getAsJsonObject("outputs").deepCopy(), o = new JsonObject();
        d.addProperty("inquiryId", num(q, "id"));
        d.add("amount", q.get("amount"));
        d.add("fees", q.get("fees"));
        o.addProperty("code", "200");
        o.addProperty("requestId", "REQ" + num(q, "id"));
        o.add("data", d);
        return o;
    }

    /** Takes the inquiry's total from the wallet; refused when the balance left after tomorrow's orders is short. */
    private static JsonObject pay(BackendServer s, Call c, JsonObject q) {
        JsonObject u = c.user(), svc = service(s, c, str(q, "service_id")), prov = provider(s, svc);
        double total = q.get("amount").getAsDouble() + q.get("fees").getAsDouble();
        if (total > WalletRoutes.balance(s, u) - pendingOrders(s, u) + 1e-9)
            throw refuse(c.tr("Your wallet balance is not enough for this payment.", "رصيد محفظتك لا يكفي لهذا الدفع."));
        JsonObject w = s.find("wallets", "user_id", num(u, "id"));
        w.addProperty("balance", Math.round((w.get("balance").getAsDouble() - total) * 100) / 100.0);
        JsonObject wp = new JsonObject();
        wp.addProperty("user_id", num(u, "id"));
        wp.addProperty("type", "bill_payment");
        wp.addProperty("method", str(prov, "name") + " - " + str(svc, "name"));
        wp.addProperty("amount", -total);
        wp.addProperty("status", "paid");
        wp.addProperty("date", BackendServer.now());
        s.insert("wallet_payments", wp);
        JsonObject p = new JsonObject(), out = q.getAsJsonObject("outputs").deepCopy();
        String rrn = String.valueOf(100_000_000_000L + (long) (BackendServer.RANDOM.nextDouble() * 900_000_000_000L));
        out.addProperty("rrn", rrn);
        p.addProperty("user_id", num(u, "id"));
        p.addProperty("wallet_payment_id", num(wp, "id"));
        p.addProperty("inquiry_id", num(q, "id"));
        p.addProperty("service_id", str(svc, "id"));
        if (q.has("bill_id")) p.add("bill_id", q.get("bill_id"));
        p.add("amount", q.get("amount"));
        p.add("fees", q.get("fees"));
        p.addProperty("rrn", rrn);
        p.addProperty("date", str(wp, "date"));
        p.add("outputs", out);
        q.addProperty("paid", true);
        return s.insert("gpay_payments", p);
    }

    /** The value of the user's orders for tomorrow (as getTomorrowOrders' pending_orders_value). */
    private static double pendingOrders(BackendServer s, JsonObject u) {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        double sum = 0;
        for (JsonObject o : s.where("orders", "user_id", num(u, "id"))) {
            if (!(flag(o, "repeated") || tomorrow.equals(str(o, "date")))) continue;
            JsonObject e = o.getAsJsonObject("exceptions");
            double qty = e != null && e.has(tomorrow) ? e.get(tomorrow).getAsDouble() : o.get("qty").getAsDouble();
            if (qty > 0) sum += qty * o.get("unit_price").getAsDouble();
        }
        return sum;
    }

    /** The bill payment behind the user's wallet entry wallet_id. */
    private static JsonObject payment(BackendServer s, Call c) {
        JsonObject p = s.find("gpay_payments", "wallet_payment_id", c.need("wallet_id"));
        if (p == null || num(p, "user_id") != num(c.user(), "id"))
            throw refuse(c.tr("No bill payment was found for this wallet entry.", "لا يوجد دفع فاتورة لهذه العملية."));
        return p;
    }

    /** A payment as the confirmation and details read it (amounts in piastres). */
    private static JsonObject details(BackendServer s, Call c, JsonObject p) {
        JsonObject svc = service(s, c, str(p, "service_id")), out = p.getAsJsonObject("outputs"), q = s.find("gpay_inquiries", "id", num(p, "inquiry_id"));
        JsonObject r = new JsonObject(), d = new JsonObject(), o = Call.status(true, null);
        r.addProperty("serviceName", str(provider(s, svc), "name"));
        r.addProperty("serviceDescription", str(svc, "name"));
        r.add("voucherCode", null);
        r.addProperty("serviceAmount", Math.round(p.get("amount").getAsDouble() * 100));
        r.addProperty("serviceFee", Math.round(p.get("fees").getAsDouble() * 100));
        r.addProperty("mobileNumber", str(out, "mobile_number"));
        r.add("bills", bills(s, q));
        r.add("customerInformation", customer(str(out, "customer_name")));
        d.addProperty("id", str(p, "wallet_payment_id"));
        d.addProperty("createdAt", str(p, "date"));
        d.addProperty("isBill", p.has("bill_id"));
        d.add("rechargeData", r);
        o.add("data", d);
        return o;
    }

    private static JsonArray bills(BackendServer s, JsonObject q) {
        JsonArray a = new JsonArray();
        JsonObject b = q == null || !q.has("bill_id") ? null : BackendServer.find(gpay(s).getAsJsonArray("bills"), "id", num(q, "bill_id"));
        if (b != null) {
            JsonObject o = new JsonObject();
            o.addProperty("billDate", str(b, "billDate"));
            a.add(o);
        }
        return a;
    }

    private static JsonObject customer(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    private static double money(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
