/*
 * Part of the stand-in for the app's server (its real server can't be had): accounts. Log-in, user details by
 * session, user-name check, sign-up with a one-time password, forgotten user name and password, password change,
 * packages, plan price and subscription from the user's balance, device sessions with a per-plan screen limit,
 * TV log-in by QR code and the app-update check.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInBackend.Reply;

import java.time.LocalDate;
import java.util.Set;

import static standin.Store.str;

final class AccountApi {
    private AccountApi() {
    }

    /** loginMobile.php: username, password, sessionid (the client's id for this log-in), platform. */
    static Reply login(Store s, Req r) {
        JsonObject u = s.user(r.get("username"));
        JsonObject res = new JsonObject();
        JsonObject body = new JsonObject();
        res.add("Responce", body);
        // A blank user name or an empty password is rejected before the account is looked up.
        // Otherwise a missing user and a wrong password give the same message.
        if (r.get("username").isBlank() || r.get("password").isEmpty()) {
            body.addProperty("Flag", "0");
            body.addProperty("DESC", "Please enter your Username and Password");
        } else if (u == null || !str(u, "password").equals(r.get("password"))) {
            body.addProperty("Flag", "0");
            body.addProperty("DESC", "Invalid Username or Password");
        } else {
            // The new token is tied to the client's sessionid.
            Store.Auth a = s.login(u, r.get("sessionid"));
            body.addProperty("Flag", "1");
            body.addProperty("DESC", "Successfull Login");
            body.addProperty("Token", a.token);
            body.addProperty("Userid", str(u, "id"));
            body.addProperty("Username", str(u, "username"));
            body.addProperty("City", str(u, "city"));
        }
        return Reply.json(res);
    }

    /** The account functions of MobileNew.php / screenAddition.php; null for any other function. */
    static Reply function(Store s, Req r, String fn) {
        // Several function names are aliases for one handler, so a client may use either spelling.
        switch (fn) {
            case "getUserDetails":
            case "checkSession":
            case "validateSession":
            case "activeSessions":
                return userDetails(s, r);
            case "verifyUsername":
                return verifyUsername(s, r);
            case "generateOTP":
            case "signUp":
                return signUpOtp(s, r);
            case "verifyOTP":
            case "verifyPin":
                return verifyOtp(s, r);
            case "createUser":
                return createUser(s, r);
            case "forgetUsername":
                return forgetUsername(s, r);
            case "generateOTPPlan":
                return planOtp(s, r);
            case "getUserPackages":
            case "userProfile":
                return packages(s, r);
            case "changePassword":
                return changePassword(s, r);
            case "CalculatePlanPrice":
            case "calculatePlanPrice":
                return planPrice(s, r);
            case "subscribePackage":
            case "subscribe":
                return subscribe(s, r);
            default:
                return null;
        }
    }

    /**
     * Null when the request has no valid auth, or when that auth's user is gone.
     */
    private static JsonObject user(Store s, Req r) {
        Store.Auth a = s.auth(r);
        return a == null ? null : s.user(a.userId);
    }

    private static JsonObject status(boolean ok, String message) {
        return Req.json("returnStatus", ok ? "success" : "error", "message", message);
    }

    private static JsonObject invalid() {
        // The text goes under both "message" and "error".
        JsonObject o = Req.json("returnStatus", "error", "message", "Invalid Credentials", "error", "Invalid Credentials");
        return o;
    }

    /** How many devices the user may be logged in on: the largest plan's screens plus screens bought. */
    static int screenLimit(Store s, JsonObject u) {
        // The limit never drops below 1, and plan ids the store does not know are skipped. For
        // example, plans with 2 and 3 screens and extra_screens "1" give 3 + 1 = 4.
        int limit = 1;
        for (String p : Store.set(u, "plans")) {
            JsonObject plan = s.plan(p);
            if (plan != null) limit = Math.max(limit, plan.get("screens").getAsInt());
        }
        return limit + Store.num(str(u, "extra_screens"));
    }

    static Reply userDetails(Store s, Req r) {
        JsonObject u = user(s, r);
        if (u == null) return Reply.json(invalid());
        JsonArray plans = new JsonArray();
        for (String p : Store.set(u, "plans")) {
            JsonObject plan = s.plan(p);
            if (plan != null) plans.add(Store.planView(plan));
        }
        JsonObject o;
        // The account status is checked first, so an inactive account reports its dues even when
        // it has plans.
        if (!str(u, "userstatus").equals("active")) {
            o = status(false, "Your account is " + str(u, "userstatus") + ", please clear your dues of PKR " + str(u, "payable"));
        } else if (plans.size() == 0) {
            o = status(false, "Your trial period has expired, please subscribe to a package to continue.");
        } else {
            o = status(true, "User details found");
        }
        for (String k : new String[]{"email", "ntlno", "mobileno", "remaining_trialdays", "remaining_plandays", "usertype",
                "payable", "trialstatus", "plan_expiry", "current_balance", "userstatus", "name", "username", "city"}) {
            o.addProperty(k, str(u, k));
        }
        o.addProperty("userid", str(u, "id"));
        o.add("plans", plans);
        o.addProperty("android_screens", String.valueOf(screenLimit(s, u)));
        // Every user record must carry allow_bollywood, because a missing one throws here.
        o.addProperty("allow_bollywood", u.get("allow_bollywood").getAsBoolean());
        o.addProperty("checkprem", false);
        o.addProperty("checkprem_msg", "");
        return Reply.json(o);
    }

    private static String nameProblem(Store s, String name) {
        if (!name.matches("[A-Za-z0-9._]{4,20}")) return "Username must be 4 to 20 letters or digits";
        // A pending sign-up blocks the name only once createUser has marked it "created". Until
        // then, a new generateOTP for the same name replaces it.
        if (s.user(name) != null || s.signups.containsKey(name.toLowerCase()) && s.signups.get(name.toLowerCase()).has("created")) {
            return "Username already taken";
        }
        return null;
    }

    private static Reply verifyUsername(Store s, Req r) {
        String problem = nameProblem(s, r.get("username").trim());
        return Reply.json(problem == null ? status(true, "Username is available") : status(false, problem));
    }

    /** Sign-up step 1 (generateOTP): username, email, mobile; the server makes an OTP and "sends" it. */
    private static Reply signUpOtp(Store s, Req r) {
        String name = r.get("username").trim();
        String problem = nameProblem(s, name);
        // The email is looked up before its "@" is checked, so the first failing check decides the
        // message.
        if (problem == null && s.userByEmail(r.get("email")) != null) problem = "This email is already registered";
        if (problem == null && !r.get("email").contains("@")) problem = "Please enter a valid email";
        if (problem != null) return Reply.json(status(false, problem));
        JsonObject pending = Req.json("email", r.get("email").trim(), "mobile", r.get("mobile").trim());
        // This replaces any earlier pending sign-up under the same lower-cased name, which drops
        // its "verified" mark.
        s.signups.put(name.toLowerCase(), pending);
        s.otp(name.toLowerCase());
        return Reply.json(status(true, "OTP has been sent to your mobile number and email"));
    }

    /** verifyOTP: username and PIN, checked against the last OTP the server made for that account. */
    private static Reply verifyOtp(Store s, Req r) {
        String key = s.accountKey(r.get("username"));
        String code = s.otps.get(key);
        // The PIN may come as PIN, pin or otp.
        String pin = r.get("PIN", "pin", "otp").trim();
        if (code == null || !code.equals(pin)) return Reply.json(status(false, "Invalid OTP"));
        // An OTP works once: a match removes it, so a second verifyOTP with the same code fails.
        s.otps.remove(key);
        JsonObject pending = s.signups.get(key);
        // One OTP check serves both flows. It marks a pending sign-up as verified for createUser,
        // and an existing user as otp_verified for subscribePackage.
        if (pending != null) pending.addProperty("verified", true);
        JsonObject u = s.user(key);
        if (u != null) u.addProperty("otp_verified", true);
        return Reply.json(status(true, "OTP verified"));
    }

    /** Sign-up step 2 (createUser, after verifyOTP): the account, on a trial plan; its password is mailed. */
    private static Reply createUser(Store s, Req r) {
        String name = r.get("username").trim();
        JsonObject pending = s.signups.get(name.toLowerCase());
        if (pending == null || !pending.has("verified")) return Reply.json(status(false, "Please verify your mobile number first"));
        if (s.user(name) != null) return Reply.json(status(false, "Username already taken"));
        // The new id is the largest existing id plus one, never below 1001. For example, ids 1001
        // and 1005 give 1006.
        int id = 1000;
        for (JsonObject u : s.users) id = Math.max(id, Store.num(str(u, "id")));
        String password = s.hex(4);
        // A blank email or mobile falls back to the one given at step 1. The account starts on a
        // 7-day trial.
        JsonObject u = Req.json("id", String.valueOf(id + 1), "username", name, "password", password, "name", r.get("name"),
                "email", r.get("email").isBlank() ? str(pending, "email") : r.get("email"),
                "mobileno", r.get("mobile").isBlank() ? str(pending, "mobile") : r.get("mobile"), "ntlno", "",
                "city", r.get("city"), "usertype", "NAYATV_USER", "userstatus", "active", "trialstatus", "ACTIVE",
                "remaining_trialdays", "7", "remaining_plandays", "7", "plan_expiry", LocalDate.now().plusDays(7).toString(),
                "current_balance", "0", "payable", "0", "pin", "");
        u.addProperty("allow_bollywood", false);
        Store.putSet(u, "plans", Set.of(str(s.data, "trial_plan")));
        Store.putSet(u, "favourites", Set.of());
        Store.putSet(u, "locked", Set.of());
        s.users.add(u);
        // Marking the sign-up as created keeps the name taken in nameProblem.
        pending.addProperty("created", true);
        s.send(str(u, "id"), "password:" + password);
        return Reply.json(status(true, "Your account has been created, your password has been sent to " + str(u, "email")));
    }

    private static Reply forgetUsername(Store s, Req r) {
        JsonObject u = s.userByEmail(r.get("EMAIL", "email"));
        if (u == null) return Reply.json(status(false, "No account is registered with this email"));
        s.send(str(u, "id"), "username:" + str(u, "username"));
        return Reply.json(status(true, "Your username has been sent to your registered email"));
    }

    /** forgotPasswordApi_v2.php (plain text): username; a reset link goes to the user's email and/or mobile. */
    static Reply forgotPassword(Store s, Req r) {
        JsonObject u = s.user(r.get("username"));
        if (u == null) return Reply.text("Invalid Username");
        boolean mail = !str(u, "email").isBlank();
        boolean sms = !str(u, "mobileno").isBlank();
        // The reset is sent even when neither contact is set; only the reply text differs.
        s.send(str(u, "id"), "reset-link");
        return Reply.text(mail && sms ? "Email and SMS Sent" : mail ? "Email Sent" : sms ? "SMS Sent" : "No email or mobile number is registered");
    }

    private static Reply changePassword(Store s, Req r) {
        JsonObject u = user(s, r);
        // This falls back to the userID parameter when the auth's user is missing, but a valid
        // auth is still required below.
        if (u == null) u = s.user(r.get("userID", "userid"));
        if (u == null || s.auth(r) == null) return Reply.text("Invalid Credentials");
        // The old password is checked before the new one's length.
        if (!str(u, "password").equals(r.get("oldPassword"))) return Reply.text("Old Password is incorrect");
        if (r.get("newPassword").length() < 6) return Reply.text("New Password must be at least 6 characters");
        u.addProperty("password", r.get("newPassword"));
        return Reply.text("Password Change Successfull");
    }

    /** generateOTPPlan: an OTP to confirm a subscription, sent to the user's mobile. */
    private static Reply planOtp(Store s, Req r) {
        JsonObject u = user(s, r);
        if (u == null) return Reply.json(invalid());
        s.otp(str(u, "id"));
        String mobile = str(u, "mobileno");
        // Numbers longer than 6 keep their first 4 and last 2 characters. For example,
        // "03001234567" becomes "0300*****67". Shorter numbers are shown as they are.
        String masked = mobile.length() > 6 ? mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2) : mobile;
        return Reply.json(status(true, "OTP has been sent to your mobile number " + masked));
    }

    /** getUserPackages: the packages the user can still subscribe to. */
    private static Reply packages(Store s, Req r) {
        JsonObject u = user(s, r);
        if (u == null) return Reply.json(invalid());
        Set<String> own = Store.set(u, "plans");
        JsonArray plans = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            // Only plans for the user's type that the user does not already own, matched by
            // PLANNAME.
            if (str(p, "for").equals(str(u, "usertype")) && !own.contains(str(p, "PLANNAME"))) plans.add(Store.planView(p));
        }
        JsonObject o = status(true, plans.size() > 0 ? "Packages found" : "No more packages available");
        o.add("plans", plans);
        return Reply.json(o);
    }

    private static int price(JsonObject plan, int screens) {
        // Screens beyond those the plan includes cost screen_price each, and fewer screens cost
        // the plain AMOUNT. For example, AMOUNT 500, 2 included screens, screen_price 150 and 4
        // screens give 500 + 2 * 150 = 800.
        int extra = Math.max(0, screens - plan.get("screens").getAsInt());
        return Store.num(str(plan, "AMOUNT")) + extra * plan.get("screen_price").getAsInt();
    }

    /** CalculatePlanPrice: plan, service, screen (screens wanted). */
    private static Reply planPrice(Store s, Req r) {
        JsonObject plan = s.plan(r.get("plan"));
        if (plan == null) return Reply.json(status(false, "Invalid plan"));
        // A screen count below 1 counts as 1.
        int screens = Math.max(1, Store.num(r.get("screen")));
        String amount = String.valueOf(price(plan, screens));
        JsonObject o = status(true, "PKR " + amount + " for " + screens + " screen(s)");
        o.addProperty("amount", amount);
        o.addProperty("AMOUNT", amount);
        o.addProperty("price", amount);
        o.addProperty("screens", String.valueOf(screens));
        return Reply.json(o);
    }

    /** subscribePackage, after verifyOTP: plan, servicetype[, screen]; paid from the user's balance. */
    private static Reply subscribe(Store s, Req r) {
        JsonObject u = user(s, r);
        if (u == null) return Reply.json(invalid());
        JsonObject plan = s.plan(r.get("plan"));
        JsonObject o;
        // A plan of the user's type, or the user's own plan (screens added to it).
        if (plan == null || !str(plan, "for").equals(str(u, "usertype")) && !Store.set(u, "plans").contains(str(plan, "PLANNAME"))) {
            o = status(false, "This package is not available for your account");
        } else if (!u.has("otp_verified")) {
            o = status(false, "Please verify the OTP first");
        } else {
            // The plan's included screens are the floor.
            int screens = Math.max(plan.get("screens").getAsInt(), Store.num(r.get("screen")));
            int price = price(plan, screens);
            int balance = Store.num(str(u, "current_balance"));
            // On a shortfall, otp_verified is kept, so the user can retry after a top-up without a
            // new OTP.
            if (balance < price) {
                u.addProperty("payable", String.valueOf(price - balance));
                o = status(false, "Insufficient balance: PKR " + price + " is needed and your balance is PKR " + balance);
                o.addProperty("payable", String.valueOf(price - balance));
            } else {
                // The OTP is used up only by a successful subscription.
                u.remove("otp_verified");
                u.addProperty("current_balance", String.valueOf(balance - price));
                u.addProperty("payable", "0");
                Set<String> plans = Store.set(u, "plans");
                // The trial plan is dropped once any plan is bought.
                plans.remove(str(s.data, "trial_plan"));
                plans.add(str(plan, "PLANNAME"));
                Store.putSet(u, "plans", plans);
                // extra_screens is overwritten, not added to, so it always reflects this
                // subscription.
                u.addProperty("extra_screens", String.valueOf(Math.max(0, screens - plan.get("screens").getAsInt())));
                int days = plan.get("days").getAsInt();
                u.addProperty("remaining_plandays", String.valueOf(days));
                // The expiry restarts from today; it does not extend the old one.
                u.addProperty("plan_expiry", LocalDate.now().plusDays(days).toString());
                o = status(true, "You have successfully subscribed to " + str(plan, "PLANNAME"));
            }
        }
        // "status" repeats returnStatus as a boolean.
        o.addProperty("status", o.get("returnStatus").getAsString().equals("success"));
        return Reply.json(o);
    }

    // ---- device sessions (userSessionNew.php) ----

    static Reply deviceSession(Store s, Req r) {
        JsonObject u = s.user(r.get("userId", "userid"));
        if (u == null) return Reply.json(Req.json("error", "true", "message", "Invalid User"));
        String uid = str(u, "id");
        Store.Auth a = s.auth(r);
        // An auth that belongs to another user counts as no session.
        if (a != null && !a.userId.equals(uid)) a = null;
        if (a == null) return Reply.json(Req.json("error", "true", "isLoginAllowed", "false", "message", "Your session has expired, please login again"));
        switch (r.get("action")) {
            case "login":
                return deviceLogin(s, r, u, a);
            case "getCurrentSessions": {
                JsonArray rows = new JsonArray();
                for (Store.Device d : s.devices) if (d.auth.userId.equals(uid)) rows.add(d.row);
                JsonObject o = Req.json("error", "false", "message", rows.size() + " active session(s)");
                o.add("data", rows);
                return Reply.json(o);
            }
            case "logoutFromSingleDevice": {
                // Without type OTHER, the caller's own session is logged out.
                Store.Auth target = a;
                if (r.get("type").equals("OTHER")) {
                    target = null;
                    String pid = r.get("playerId");
                    // This matches on player_id or the device row id and never picks the caller's
                    // own session. If several match, the last one wins.
                    for (Store.Device d : s.devices) {
                        if (d.auth.userId.equals(uid) && d.auth != a
                                && (str(d.row, "player_id").equals(pid) || str(d.row, "id").equals(pid))) target = d.auth;
                    }
                    if (target == null) return Reply.json(Req.json("error", "true", "message", "Session not found"));
                }
                s.logout(target);
                return Reply.json(Req.json("error", "false", "message", "Logged out successfully"));
            }
            case "logoutFromAllDevices":
                // This includes the caller's own auth, so the caller is logged out too.
                s.auths.removeIf(x -> x.userId.equals(uid));
                s.devices.removeIf(d -> d.auth.userId.equals(uid));
                return Reply.json(Req.json("error", "false", "message", "Logged out from all devices"));
            default:
                return Reply.json(Req.json("error", "true", "message", "Unknown action"));
        }
    }

    private static Reply deviceLogin(Store s, Req r, JsonObject u, Store.Auth a) {
        // A device already registered for this auth only has its version updated and is not
        // counted against the limit again.
        for (Store.Device d : s.devices) {
            if (d.auth == a) {
                d.row.addProperty("app_version", r.get("appVersion"));
                return Reply.json(Req.json("error", "false", "isLoginAllowed", "true", "message", "Session updated"));
            }
        }
        // Every device of the user counts, whichever auth it came from.
        long count = s.devices.stream().filter(d -> d.auth.userId.equals(a.userId)).count();
        if (count >= screenLimit(s, u)) {
            return Reply.json(Req.json("error", "true", "isLoginAllowed", "true", "message", "Maximum limit for concurrent sessions has been reached"));
        }
        addDevice(s, a, u, r.get("platform"), r);
        return Reply.json(Req.json("error", "false", "isLoginAllowed", "true", "message", "Session created successfully"));
    }

    private static void addDevice(Store s, Store.Auth a, JsonObject u, String platform, Req r) {
        Store.Device d = new Store.Device();
        // Device ids only grow, so a removed device's id is never reused.
        d.id = s.nextDeviceId++;
        d.auth = a;
        String[][] fields = {{"app_version", "appVersion"}, {"device_name", "deviceName"}, {"device_manufacturer", "deviceManufacturer"},
                {"device_brand", "deviceBrand"}, {"mac", "mac"}, {"os_version", "osVersion"}, {"player_id", "playerId"}};
        d.row.addProperty("id", String.valueOf(d.id));
        d.row.addProperty("user_id", str(u, "id"));
        // Each row field is copied from the request parameter named beside it.
        for (String[] f : fields) d.row.addProperty(f[0], r.get(f[1]));
        d.row.addProperty("ip", r.remoteIp);
        d.row.addProperty("platform", platform);
        d.row.addProperty("status", "active");
        d.row.addProperty("customer_type", str(u, "usertype"));
        s.devices.add(d);
    }

    /** QRLogin.php: a TV shows a code (device); the phone sends it with the user's name and password. */
    static Reply qrLogin(Store s, Req r) {
        JsonObject u = s.user(r.get("username"));
        String device = r.get("device").trim();
        // The code must be one the TV is still showing as pending.
        if (u == null || !str(u, "password").equals(r.get("password")) || !s.pendingTvDevices.contains(device)) {
            return Reply.json(Req.json("status", "false", "message", "Invalid Details"));
        }
        long count = s.devices.stream().filter(d -> d.auth.userId.equals(str(u, "id"))).count();
        if (count >= screenLimit(s, u)) {
            return Reply.json(Req.json("status", "false", "message", "Maximum limit for concurrent sessions has been reached"));
        }
        // The code is consumed only once the limit check passes, so a refused link can be retried
        // with the same code.
        s.pendingTvDevices.remove(device);
        // The TV's session id is its device code.
        Store.Auth a = s.login(u, device);
        addDevice(s, a, u, r.get("platform").isBlank() ? "TV" : r.get("platform"), r);
        return Reply.json(Req.json("status", "true", "message", "Device linked successfully"));
    }

    /**
     * appUpdates.php: action=CHECK_UPDATE, currentAppVersion; an update is offered to older versions, and it is "forced"
     * for versions older than the lowest one still supported (min_version).
     */
    static Reply appUpdate(Store s, Req r) {
        JsonObject cfg = s.data.getAsJsonObject("app_update");
        if (!r.get("action").equals("CHECK_UPDATE")) return Reply.json(Req.json("responsetype", "error", "message", "Unknown action"));
        boolean older = compareVersions(r.get("currentAppVersion"), str(cfg, "latest_version")) < 0;
        boolean unsupported = compareVersions(r.get("currentAppVersion"), str(cfg, "min_version")) < 0;
        // Below min_version the update is always forced, whatever update_type says.
        String type = unsupported ? "forced" : older ? str(cfg, "update_type") : "normal";
        JsonObject data = Req.json("updateType", type, "latestVersion", str(cfg, "latest_version"));
        JsonObject o = Req.json("responsetype", "success", "message", older ? str(cfg, "message") : "You are using the latest version.");
        // data is sent as a JSON string inside the reply, not as a nested object.
        o.addProperty("data", data.toString());
        return Reply.json(o);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0 and parts compare as numbers. So "1.2" equals "1.2.0", and
            // "1.10" is newer than "1.9".
            int c = Integer.compare(i < x.length ? Store.num(x[i]) : 0, i < y.length ? Store.num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }
}
