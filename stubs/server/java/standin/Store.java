/*
 * Part of the stand-in for the app's server (its real server can't be had): the server's state. It starts from
 * stubs/backend/data.json (users, plans, movies, series, channels, TV devices, ...) and keeps every change in memory:
 * log-ins and their tokens, device sessions, one-time passwords, favourites, last-watched, PINs, locks, payments.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** One log-in: the token handed out and the client's session id it was asked for. */
    static final class Auth {
        final String userId, token, sessionId;
        Auth(String userId, String token, String sessionId) {
            this.userId = userId;
            this.token = token;
            this.sessionId = sessionId;
        }
    }

    /** One device session (userSessionNew.php): a log-in counted against the plan's screen limit. */
    static final class Device {
        int id;
        Auth auth;
        final JsonObject row = new JsonObject();
    }

    final JsonObject data;
    final List<JsonObject> users = new ArrayList<>();
    final List<Auth> auths = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    int nextDeviceId = 1;
    /** One-time passwords by account key (a user's id, or the name being signed up). */
    final Map<String, String> otps = new HashMap<>();
    /** The last one-time password sent to each account, whatever it was for (read by tests). */
    final Map<String, String> lastOtp = new HashMap<>();
    /** Sign-ups waiting for their OTP: name -> {email, mobile, verified}. */
    final Map<String, JsonObject> signups = new HashMap<>();
    /** Messages the server "sent" by mail or SMS, by account key (passwords, reminders). */
    final Map<String, List<String>> outbox = new HashMap<>();
    /** Per user: cid -> last-watched entry, most recent last. */
    final Map<String, LinkedHashMap<String, JsonObject>> lastWatched = new HashMap<>();
    /** Saved payment method (contact number) and recurring flag, by user id; set only by a test's Java call. */
    final Map<String, String> paymentTokens = new HashMap<>();
    final Map<String, Integer> recurring = new HashMap<>();
    /** Playable addresses handed out by the link-encryption endpoints. */
    final Set<String> issuedLinks = new LinkedHashSet<>();
    final Set<String> pendingTvDevices = new LinkedHashSet<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
        for (JsonObject u : users) {
            if (!u.has("last_watched")) continue;
            LinkedHashMap<String, JsonObject> lw = lastWatched.computeIfAbsent(str(u, "id"), k -> new LinkedHashMap<>());
            for (JsonElement e : u.getAsJsonArray("last_watched")) lw.put(str(e.getAsJsonObject(), "cid"), e.getAsJsonObject());
        }
        for (JsonElement d : data.getAsJsonArray("tv_devices")) pendingTvDevices.add(d.getAsString());
    }

    // ---- users ----

    /** The user whose id or user name is the given text (user names case-insensitively). */
    JsonObject user(String idOrName) {
        if (idOrName == null) return null;
        String s = idOrName.trim();
        for (JsonObject u : users) {
            if (str(u, "id").equals(s) || str(u, "username").equalsIgnoreCase(s)) return u;
        }
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (!email.isBlank() && str(u, "email").equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    /** The key one-time passwords and messages are kept under: the user's id, or the name itself. */
    String accountKey(String idOrName) {
        JsonObject u = user(idOrName);
        return u != null ? str(u, "id") : idOrName.trim().toLowerCase();
    }

    // ---- log-ins ----

    Auth login(JsonObject user, String sessionId) {
        Auth a = new Auth(str(user, "id"), hex(16), sessionId);
        auths.add(a);
        return a;
    }

    Auth authByToken(String token) {
        for (Auth a : auths) if (!token.isEmpty() && a.token.equals(token)) return a;
        return null;
    }

    Auth authBySession(String sessionId) {
        for (int i = auths.size() - 1; i >= 0; i--) {
            Auth a = auths.get(i);
            if (!sessionId.isEmpty() && sessionId.equals(a.sessionId)) return a;
        }
        return null;
    }

    /**
     * The log-in a request speaks for: its token, else its session id (the app sends the log-in's session id as
     * "sessionid", "session" or "sessionID", and the token as "token"). Null when neither is known.
     */
    Auth auth(Req r) {
        Auth a = authByToken(r.get("token"));
        if (a != null) return a;
        for (String name : new String[]{"sessionid", "session", "sessionID"}) {
            a = authByToken(r.get(name));
            if (a == null) a = authBySession(r.get(name));
            if (a != null) return a;
        }
        return null;
    }

    void logout(Auth a) {
        auths.remove(a);
        devices.removeIf(d -> d.auth == a);
    }

    // ---- plans ----

    JsonObject plan(String name) {
        for (JsonElement p : data.getAsJsonArray("plans")) {
            if (str(p.getAsJsonObject(), "PLANNAME").equalsIgnoreCase(name.trim())) return p.getAsJsonObject();
        }
        return null;
    }

    /** A plan as the app reads it: PLANNAME, SERVICETYPE, AMOUNT, Header, Details, PLAN_ALIAS. */
    static JsonObject planView(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"PLANNAME", "SERVICETYPE", "AMOUNT", "Header", "Details", "PLAN_ALIAS"}) {
            o.addProperty(k, str(p, k));
        }
        return o;
    }

    // ---- helpers ----

    String otp(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, code);
        lastOtp.put(key.replaceFirst("^pay:", ""), code);
        return code;
    }

    void send(String key, String message) {
        outbox.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Set<String> set(JsonObject o, String key) {
        Set<String> s = new LinkedHashSet<>();
        JsonArray a = o.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) s.add(e.getAsString());
        return s;
    }

    static void putSet(JsonObject o, String key, Set<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        o.add(key, a);
    }

    static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
