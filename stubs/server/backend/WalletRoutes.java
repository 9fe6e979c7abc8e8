package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static backend.BackendServer.flag;
import static backend.BackendServer.num;
import static backend.BackendServer.str;
import static backend.Call.ok;
import static backend.Call.refuse;
import static backend.Call.status;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Wallet charging: recent payments, e-wallet numbers, the e-wallet, Fawry, instalment and card
 * gateways, points to wallet, saved cards; Volley wallet, payment session and card form.
 * Bill payments (GPayRoutes) are wallet_payments rows of type bill_payment with a negative amount.
 * Each user's balance is the row of wallets (user_id, balance); every charge is a row of wallet_payments
 * (user_id, method, amount, status pending/paid/failed, date), credited when paid; saved cards are
 * rows of cards. The gateways are billing services: they answer unpaid unless a test sets
 * BackendServer.gatewayPaid. A gateway page (gateway/pay/{id}) redirects to gateway/result with
 * the query the app's web views read: success and data.message.
 */
final class WalletRoutes {
    private static final DateTimeFormatter FAWRY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    static void register(BackendServer s) {
        s.get("recentPayments", c -> {
            JsonObject u = c.user(), set = s.db.getAsJsonObject("wallet_settings"), d = new JsonObject();
            JsonArray latest = new JsonArray();
            List<JsonObject> pays = s.where("wallet_payments", "user_id", num(u, "id"));
            for (int i = pays.size() - 1; i >= 0 && latest.size() < 10; i--) {
                JsonObject p = pays.get(i), o = new JsonObject();
                if ("bill_payment".equals(str(p, "type"))) continue;
                o.addProperty("date", str(p, "date"));
                o.addProperty("orderid", num(p, "id"));
                o.addProperty("price", p.get("amount").getAsDouble());
                o.addProperty("status", statusText(c, str(p, "status")));
                latest.add(o);
            }
            d.add("latest_payments", latest);
            d.add("charge_amounts", set.get("charge_amounts"));
            d.addProperty("default_charge_amount", str(set, "default_charge_amount"));
            d.addProperty("is_promotion", flag(set, "is_promotion"));
            d.addProperty("promotion_message", str(set, "promotion_message"));
            d.add("points_redemption_providers", s.table("points_redemption_providers"));
            d.add("installment_providers", s.table("installment_providers"));
            return ok(d);
        });
        s.get("walletNumbers", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : s.where("wallet_numbers", "user_id", num(c.user(), "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("mobile_number", str(n, "mobile_number"));
                a.add(o);
            }
            return ok(a);
        });
        s.post("mobileWalletPay", c -> {
            JsonObject u = c.user();
            String mobile = c.need("mobile_number");
            if (!mobile.matches("01[0125]\\d{8}"))
                throw refuse(c.tr("Please enter a valid mobile wallet number.", "يرجى إدخال رقم محفظة صحيح."));
            double amount = amount(c);
            if (number(s, u, mobile) == null) {
                JsonObject n = new JsonObject();
                n.addProperty("user_id", num(u, "id"));
                n.addProperty("mobile_number", mobile);
                s.insert("wallet_numbers", n);
            }
            return ok(redirect(s, payment(s, u, "e-wallet " + mobile, amount)));
        });
        s.post("deleteNumber", c -> {
            JsonObject n = number(s, c.user(), c.need("mobile_number"));
            if (n == null) throw refuse(c.tr("This number is not saved.", "هذا الرقم غير محفوظ."));
            s.table("wallet_numbers").remove(n);
            return ok(null, c.tr("The number was deleted.", "تم حذف الرقم."));
        });
        s.post("fawryPay", c -> {
            JsonObject u = c.user();
            double amount = amount(c);
            JsonObject p = payment(s, u, "fawry", amount);
            String ref = String.valueOf(100_000_000 + BackendServer.RANDOM.nextInt(900_000_000));
            p.addProperty("fawry_ref_number", ref);
            // The reference is paid at a Fawry outlet; the stand-in counts it paid only when a test says so.
            if (s.gatewayPaid) credit(s, p);
            JsonObject d = new JsonObject();
            d.addProperty("payment_amount", money(amount));
            d.addProperty("fawry_ref_number", ref);
            d.addProperty("expiration_time", LocalDateTime.now().plusDays(2).format(FAWRY_TIME));
            return ok(d);
        });
        s.post("instalmentPay", c -> {
            JsonObject u = c.user(), provider = s.find("installment_providers", "id", c.need("provider_id"));
            if (provider == null) throw refuse(c.tr("Please choose an instalment provider.", "يرجى اختيار مزود التقسيط."));
            return ok(redirect(s, payment(s, u, "instalment " + str(provider, "name"), amount(c))));
        });
        s.get("gateway/pay/*", c -> {
            JsonObject p = s.find("wallet_payments", "id", c.args.get(0));
            String msg;
            boolean paid = false;
            if (p == null || !"pending".equals(str(p, "status"))) msg = "This payment is no longer open.";
            else if (s.gatewayPaid) {
                credit(s, p);
                paid = true;
                msg = "Your wallet was charged with " + money(p.get("amount").getAsDouble()) + " EGP.";
            } else {
                p.addProperty("status", "failed");
                msg = "The payment was not completed.";
            }
            c.code = 302;
            c.headersOut.put("Location", s.url() + "/gateway/result?success=" + paid + "&data.message=" + URLEncoder.encode(msg, UTF_8));
            return "";
        });
        s.get("gateway/result", c -> {
            c.headersOut.put("Content-Type", "text/html; charset=utf-8");
            return "<html><body><p>" + c.p("data.message", "") + "</p></body></html>";
        });
        s.post("pointsRedemption", c -> {
            JsonObject u = c.user(), provider = s.find("points_redemption_providers", "id", c.need("provider_id"));
            if (provider == null) throw refuse(c.tr("Please choose a provider.", "يرجى اختيار المزود."));
            String mobile = c.need("mobile_number");
            if (!mobile.matches("01[0125]\\d{8}"))
                throw refuse(c.tr("Please enter a valid mobile number.", "يرجى إدخال رقم موبايل صحيح."));
            JsonObject r = new JsonObject();
            r.addProperty("user_id", num(u, "id"));
            r.addProperty("provider_id", num(provider, "id"));
            r.addProperty("mobile_number", mobile);
            r.addProperty("amount", amount(c));
            r.addProperty("token", BackendServer.randomText(32));
            r.addProperty("code", String.format("%04d", BackendServer.RANDOM.nextInt(10_000)));
            r.addProperty("used", false);
            s.insert("points_redemptions", r);
            BackendServer.log("points code for " + mobile + ": " + str(r, "code"));
            JsonObject d = new JsonObject();
            d.addProperty("request_id", str(r, "id"));
            d.addProperty("token", str(r, "token"));
            return ok(d, c.tr("A code was sent to ", "تم إرسال رمز إلى ") + mobile);
        });
        s.post("pointsRedemptionConfirmation", c -> {
            JsonObject u = c.user(), r = s.find("points_redemptions", "id", c.need("request_id"));
            if (r == null || num(r, "user_id") != num(u, "id") || !c.need("token").equals(str(r, "token"))
                    || !c.need("mobile_number").equals(str(r, "mobile_number")) || num(r, "provider_id") != Call.number(c.p("provider_id")))
                throw refuse(c.tr("This redemption request is unknown.", "طلب الاستبدال غير معروف."));
            if (flag(r, "used")) throw refuse(c.tr("This code has already been used.", "تم استخدام هذا الرمز من قبل."));
            if (!c.need("otp").equals(str(r, "code"))) throw refuse(c.tr("The code is incorrect.", "الرمز غير صحيح."));
            r.addProperty("used", true);
            credit(s, payment(s, u, "points", r.get("amount").getAsDouble()));
            return ok(null, c.tr("Your wallet was recharged.", "تم شحن محفظتك."));
        });
        s.post("chargeWallet", c -> {
            JsonObject u = c.user(), card = s.find("cards", "id", c.need("card_id"));
            if (card == null || num(card, "user_id") != num(u, "id"))
                throw refuse(c.tr("This card is not saved.", "هذه البطاقة غير محفوظة."));
            JsonObject p = payment(s, u, "card " + str(card, "maskedcardnumber"), amount(c));
            if (!s.gatewayPaid) {
                p.addProperty("status", "failed");
                throw refuse(c.tr("The card payment was declined.", "تم رفض الدفع بالبطاقة."));
            }
            credit(s, p);
            card.addProperty("is_new", 0);
            JsonObject o = new JsonObject();
            o.addProperty("id", num(p, "id"));
            JsonArray a = new JsonArray();
            a.add(o);
            return ok(a, c.tr("Your wallet was recharged.", "تم شحن محفظتك."));
        });
        // Volley (URls): the card gateway session, then the card form (CollectCardInfoActivity).
        s.post("createPaymentSession", c -> {
            JsonObject u = c.userOrNull();
            if (u == null) return status(false, c.tr("Unauthenticated.", "غير مصرح."));
            JsonObject session = new JsonObject(), d = new JsonObject();
            session.addProperty("id", "SESSION" + BackendServer.randomText(24).toUpperCase());
            session.addProperty("user_id", num(u, "id"));
            s.insert("payment_sessions", session);
            d.addProperty("sessionId", str(session, "id"));
            d.addProperty("gatewayAPIVersion", "61");
            d.addProperty("region", "EU");
            d.addProperty("merchantId", "GALDALOR");
            JsonObject o = status(true, null);
            o.add("data", d);
            return o;
        });
        s.post("payWithCard", c -> {
            JsonObject u = c.userOrNull(), session = s.find("payment_sessions", "id", c.p("session_id"));
            if (u == null || session == null || num(session, "user_id") != num(u, "id"))
                return status(false, c.tr("The payment session is invalid.", "جلسة الدفع غير صالحة."));
            String number = c.p("card_number", "").replace(" ", ""), expiry = c.p("expiry", "");
            if (!number.matches("\\d{16}") || !expiry.matches("(0[1-9]|1[0-2])/\\d\\d") || !c.p("cvv", "").matches("\\d{3}")
                    || c.p("card_holder", "").isBlank() || expired(expiry))
                return status(false, c.tr("The card details are invalid.", "بيانات البطاقة غير صحيحة."));
            double amount;
            try {
                amount = amount(c);
            } catch (Call.Refused r) {
                return status(false, r.getMessage());
            }
            String mask = "XXXX-XXXX-XXXX-" + number.substring(12);
            JsonObject p = payment(s, u, "card " + mask, amount);
            if (!s.gatewayPaid) {
                p.addProperty("status", "failed");
                return status(false, c.tr("The card payment was declined.", "تم رفض الدفع بالبطاقة."));
            }
            credit(s, p);
            JsonObject card = new JsonObject();
            card.addProperty("user_id", num(u, "id"));
            card.addProperty("cardtype", number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "MEEZA");
            card.addProperty("maskedcardnumber", mask);
            card.addProperty("is_new", 1);
            s.insert("cards", card);
            return status(true, c.tr("Your wallet was recharged.", "تم شحن محفظتك."));
        });
        s.get("wallet", c -> {
            JsonObject u = c.userOrNull();
            if (u == null) return status(false, c.tr("Unauthenticated.", "غير مصرح."));
            JsonObject o = status(true, null);
            o.addProperty("balance", balance(s, u));
            JsonArray a = new JsonArray();
            List<JsonObject> pays = s.where("wallet_payments", "user_id", num(u, "id"));
            for (int i = pays.size() - 1; i >= 0; i--)
                if ("paid".equals(str(pays.get(i), "status"))) {
                    JsonObject p = pays.get(i), t = new JsonObject();
                    t.addProperty("id", num(p, "id"));
                    t.addProperty("date", str(p, "date"));
                    t.addProperty("amount", p.get("amount").getAsDouble());
                    t.addProperty("description", str(p, "method"));
                    t.addProperty("type", str(p, "type") == null ? "charge" : str(p, "type"));
                    a.add(t);
                }
            o.add("transactions", a);
            return o;
        });
    }

    /** The user's wallet balance. */
    static double balance(BackendServer s, JsonObject u) {
        JsonObject w = s.find("wallets", "user_id", num(u, "id"));
        return w == null ? 0 : w.get("balance").getAsDouble();
    }

    private static JsonObject number(BackendServer s, JsonObject u, String mobile) {
        for (JsonObject n : s.where("wallet_numbers", "user_id", num(u, "id")))
            if (mobile.equals(str(n, "mobile_number"))) return n;
        return null;
    }

    private static double amount(Call c) {
        double a;
        try {
            a = Double.parseDouble(c.need("amount"));
        } catch (NumberFormatException e) {
            a = 0;
        }
        if (!(a > 0 && a <= 50_000)) throw refuse(c.tr("The amount is invalid.", "المبلغ غير صحيح."));
        return a;
    }

    /** A new pending charge. */
    private static JsonObject payment(BackendServer s, JsonObject u, String method, double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", num(u, "id"));
        p.addProperty("method", method);
        p.addProperty("amount", amount);
        p.addProperty("status", "pending");
        p.addProperty("date", BackendServer.now());
        return s.insert("wallet_payments", p);
    }

    private static JsonObject redirect(BackendServer s, JsonObject payment) {
        JsonObject d = new JsonObject();
        d.addProperty("redirect_url", s.url() + "/gateway/pay/" + num(payment, "id"));
        return d;
    }

    /** Marks the charge paid and adds it to the user's balance. */
    private static void credit(BackendServer s, JsonObject p) {
        p.addProperty("status", "paid");
        JsonObject w = s.find("wallets", "user_id", num(p, "user_id"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", num(p, "user_id"));
            s.table("wallets").add(w);
        }
        w.addProperty("balance", (w.has("balance") ? w.get("balance").getAsDouble() : 0) + p.get("amount").getAsDouble());
    }

    private static boolean expired(String mmYY) {
        LocalDateTime now = LocalDateTime.now();
        int m = Integer.parseInt(mmYY.substring(0, 2)), y = 2000 + Integer.parseInt(mmYY.substring(3));
        return y < now.getYear() || y == now.getYear() && m < now.getMonthValue();
    }

    private static String money(double a) {
        return a == Math.rint(a) ? String.valueOf((long) a) : String.valueOf(a);
    }

    private static String statusText(Call c, String status) {
        switch (String.valueOf(status)) {
            case "paid": return c.tr("Paid", "مدفوع");
            case "failed": return c.tr("Failed", "فشل");
            default: return c.tr("Pending", "قيد الانتظار");
        }
    }
}
