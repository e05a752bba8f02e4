/*
 * Part of the stand-in for the app's server (its real server can't be had): the billing service and the network
 * look-ups. Billing answers "no saved payment method / unpaid" unless a test, by a Java call on the server
 * (StandInBackend.setPaymentMethod / recordPayment), gives the user a saved method or records a payment; the payment
 * web pages take no payment. Also the ISP's verify_user.php (wan_ip, on-network match) and ipinfo-style city/country.
 */
package standin;

import com.google.gson.JsonObject;
import standin.StandInBackend.Reply;

import static standin.Store.str;

final class PaymentApi {
    private static final String NO_TOKEN = "NA-UTNF404-P";
    private static final String OTP_SENT = "NA-UT100-P";
    private static final String DONE = "NA-UT200-P";
    private static final String REFUSED = "NA-UT401-P";

    private PaymentApi() {
    }

    /** A payment made: the amount goes to the balance and comes off what is payable. */
    static void credit(Store s, JsonObject u, int amount) {
        if (u == null) throw new IllegalArgumentException("no such user");
        u.addProperty("current_balance", String.valueOf(Store.num(str(u, "current_balance")) + amount));
        u.addProperty("payable", String.valueOf(Math.max(0, Store.num(str(u, "payable")) - amount)));
    }

    private static JsonObject reply(String code, String type, String message) {
        return Req.json("code", code, "type", type, "message", message);
    }

    /** .../payments/api/<name>: getToken, getContact, getRecurring, switchRecurring, deleteInformation, paymentViaToken. */
    static Reply api(Store s, Req r, String name) {
        JsonObject u = s.user(r.get("userID", "userId", "userid"));
        if (u == null) return Reply.json(reply("NA-UTNF404-U", "error", "User not found"));
        String id = str(u, "id");
        String contact = s.paymentTokens.get(id);
        String otpKey = "pay:" + id;
        String kase = r.get("case");
        switch (name) {
            case "getToken": {
                JsonObject o = contact == null ? reply(NO_TOKEN, "error", "No saved payment method") : reply(DONE, "success", "Saved payment method found");
                o.addProperty("data", "{\"token_available\":" + (contact != null) + "}");
                return Reply.json(o);
            }
            case "getContact": {
                if (contact == null) return Reply.json(Req.json("type", "error", "code", NO_TOKEN, "data", "No Data Found"));
                return Reply.json(Req.json("type", "success", "code", DONE, "data", Req.json("contact_no", contact).toString()));
            }
            case "getRecurring": {
                // A saved method that was never switched has recurring payments off.
                Integer rec = s.recurring.getOrDefault(id, 0);
                if (contact == null) return Reply.json(Req.json("type", "error", "code", NO_TOKEN, "data", "No Data Found"));
                return Reply.json(Req.json("type", "success", "code", DONE, "data", "{\"allow_recurring\":" + rec + "}"));
            }
            case "switchRecurring":
            case "deleteInformation":
            case "paymentViaToken": {
                if (contact == null) return Reply.json(reply(NO_TOKEN, "error", "No saved payment method"));
                if (kase.equals("OTP")) {
                    s.otp(otpKey);
                    return Reply.json(reply(OTP_SENT, "success", "OTP has been sent to " + contact));
                }
                String code = s.otps.get(otpKey);
                if (!kase.equals("VERIFY") || code == null || !code.equals(r.get("pin").trim())) {
                    return Reply.json(reply(REFUSED, "error", "Invalid OTP"));
                }
                s.otps.remove(otpKey);
                if (name.equals("switchRecurring")) {
                    s.recurring.put(id, Store.num(r.get("recurring")) != 0 ? 1 : 0);
                    return Reply.json(reply(DONE, "success", "Recurring payment updated"));
                }
                if (name.equals("deleteInformation")) {
                    s.paymentTokens.remove(id);
                    s.recurring.remove(id);
                    return Reply.json(reply(DONE, "success", "Payment information deleted"));
                }
                int amount = Store.num(r.get("amount"));
                if (amount <= 0) return Reply.json(reply(REFUSED, "error", "Invalid amount"));
                credit(s, u, amount);
                return Reply.json(reply(DONE, "success", "Payment of PKR " + amount + " received"));
            }
            default:
                return Reply.notFound();
        }
    }

    /** The payment web pages (card and wallet): they show what is due; no payment can be made through them. */
    static Reply page(Store s, Req r) {
        String user = r.get("userId");
        String amount = r.get("amount");
        if (r.path.contains("/pay-using-jazz/")) {
            String[] p = r.path.split("/");
            int i = java.util.Arrays.asList(p).indexOf("pay-using-jazz");
            if (p.length > i + 2) {
                user = p[i + 1];
                amount = p[i + 2];
            }
        }
        JsonObject u = s.user(user);
        if (u == null) return Reply.page("Payment", "<p id=\"status\">Unknown customer.</p>");
        return Reply.page("Payment", "<p>Customer: " + str(u, "username") + "</p><p>Amount due: PKR " + amount
                + "</p><p id=\"status\">UNPAID: the payment gateway is not available.</p>");
    }

    /** verify_user.php: the caller's address, and whether it is on the ISP's network. */
    static Reply verifyUser(Store s, Req r) {
        return Reply.json(Req.json("wan_ip", r.remoteIp, "msg", onIspNetwork(s, r) ? "match found" : "match not found"));
    }

    static boolean onIspNetwork(Store s, Req r) {
        boolean match = false;
        for (com.google.gson.JsonElement p : s.data.getAsJsonArray("isp_prefixes")) match |= r.remoteIp.startsWith(p.getAsString());
        return match;
    }

    /** ipinfo.io/<ip>/city and /<ip>/country, as plain text. */
    static Reply ipInfo(Store s, Req r) {
        String[] p = r.path.split("/");
        // A bare /<ip> path gives 404 here, unlike ipinfo.io, which answers it with all of the
        // address's fields as JSON.
        if (p.length < 3) return Reply.notFound();
        JsonObject where = s.data.getAsJsonObject("ip_locations").getAsJsonObject(p[1]);
        if (where == null) return new Reply(404, "application/json", "{\"error\":{\"title\":\"Wrong ip\"}}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any field but country answers with the city here, unlike ipinfo.io, which gives each of
        // its own fields, such as region or org. The place also comes only from the ip_locations
        // table in data.json, not from a real look-up.
        String field = p[2].equals("country") ? "country" : "city";
        return Reply.text(str(where, field) + "\n");
    }
}
