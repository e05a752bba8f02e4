/*
 * Stand-in for the app's server (its real server can't be had). It serves every request the app makes, over HTTPS
 * on 127.0.0.1:443 and :81, for every host the app's code names; the JVM that runs the app points those hosts at this
 * machine with -Djdk.net.hosts.file=stubs/backend/hosts and trusts the certificate made here with
 * -Djavax.net.ssl.trustStore=target/standin/truststore.p12 (password "changeit"). Data: stubs/backend/data.json.
 *
 * Start it alone:  bash stubs/server/run.sh
 * From a test:     StandInBackend.start() (idempotent, also across class loaders in one JVM); then otpFor(..),
 *                  passwordFor(..), setPaymentMethod(..), recordPayment(..), releaseVersion(..), reset().
 */
package standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

public final class StandInBackend {
    /** System-properties key of the running server's control function (shared by every class loader's copy). */
    private static final String CONTROL = "standin.backend.control";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final int[] PORTS = {443, 81};

    private static Store store;
    private static Path dataFile;
    private static final List<HttpsServer> servers = new ArrayList<>();

    private StandInBackend() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("standin.log", "true");
        start();
        System.out.println("stand-in backend: serving " + hosts().size() + " hosts on 127.0.0.1:443 and :81 (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM; later calls, from any class loader, do nothing. */
    public static synchronized void start() {
        if (System.getProperties().get(CONTROL) != null) return;
        try {
            dataFile = Paths.get(System.getProperty("standin.data", "stubs/backend/data.json"));
            store = new Store(dataFile);
            SSLContext ssl = sslContext();
            for (int port : PORTS) {
                HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.createContext("/", StandInBackend::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-backend");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                servers.add(server);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
        BiFunction<String, String[], Object> control = StandInBackend::control;
        System.getProperties().put(CONTROL, control);
    }

    // ---- what a test may do on the server (Java calls only; the app cannot reach these) ----

    /** The last one-time password the server sent to this account (user id, user name, or a name being signed up). */
    public static String otpFor(String account) {
        return (String) call("otp", account);
    }

    /** The password the server mailed to a user it created (createUser). */
    public static String passwordFor(String username) {
        return (String) call("password", username);
    }

    /** Gives the user a saved payment method (token) with this contact number, so token payments can go through. */
    public static void setPaymentMethod(String user, String contactNo) {
        call("paymentMethod", user, contactNo);
    }

    /** Records a payment made by the user: the amount is added to the balance and taken off what is payable. */
    public static void recordPayment(String user, int amount) {
        call("payment", user, String.valueOf(amount));
    }

    /**
     * Publishes a new app version with its message; a mandatory one also becomes the lowest version still supported,
     * so older apps are told the update is forced.
     */
    public static void releaseVersion(String version, boolean mandatory, String message) {
        call("release", version, String.valueOf(mandatory), message);
    }

    /** How many log-ins (tokens) of this user the server still accepts. */
    public static int loginsOf(String user) {
        return (Integer) call("logins", user);
    }

    /** One field of the user's record as the server now holds it (password, current_balance, extra_screens, ...). */
    public static String userField(String user, String key) {
        return (String) call("userField", user, key);
    }

    /** The ISP's network takes in this address block too (data.json leaves the tests' 127.0.0.1 outside it). */
    public static void addIspPrefix(String prefix) {
        call("ispPrefix", prefix);
    }

    /** Throws away every change and reloads data.json. */
    public static void reset() {
        call("reset");
    }

    private static Object call(String command, String... args) {
        start();
        @SuppressWarnings("unchecked")
        BiFunction<String, String[], Object> f = (BiFunction<String, String[], Object>) System.getProperties().get(CONTROL);
        return f.apply(command, args);
    }

    private static Object control(String command, String[] a) {
        synchronized (StandInBackend.class) {
            switch (command) {
                case "otp":
                    return store.lastOtp.get(store.accountKey(a[0]));
                case "password": {
                    List<String> sent = store.outbox.get(store.accountKey(a[0]));
                    String pw = null;
                    if (sent != null) for (String m : sent) if (m.startsWith("password:")) pw = m.substring(9);
                    return pw;
                }
                case "userField":
                    return Store.str(store.user(a[0]), a[1]);
                case "logins":
                    return (int) store.auths.stream().filter(x -> x.userId.equals(store.accountKey(a[0]))).count();
                case "paymentMethod":
                    store.paymentTokens.put(store.accountKey(a[0]), a[1]);
                    return null;
                case "payment":
                    PaymentApi.credit(store, store.user(a[0]), Store.num(a[1]));
                    return null;
                case "release": {
                    com.google.gson.JsonObject cfg = store.data.getAsJsonObject("app_update");
                    cfg.addProperty("latest_version", a[0]);
                    if (Boolean.parseBoolean(a[1])) cfg.addProperty("min_version", a[0]);
                    cfg.addProperty("message", a[2]);
                    return null;
                }
                case "ispPrefix":
                    store.data.getAsJsonArray("isp_prefixes").add(a[0]);
                    return null;
                case "reset":
                    try {
                        store = new Store(dataFile);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    return null;
                default:
                    throw new IllegalArgumentException(command);
            }
        }
    }

    // ---- requests ----

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** Plain text, as read by the app's string requests. */
        static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        /** A text reply the app reads through its JSON converter as a String: a JSON string. */
        static Reply string(String s) {
            return json(new com.google.gson.JsonPrimitive(s));
        }

        static Reply page(String title, String body) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Req req = null;
        try {
            req = new Req(ex);
            synchronized (StandInBackend.class) {
                reply = route(store, req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (Boolean.getBoolean("standin.log") && req != null) {
            System.out.println("stand-in: " + req.method + " https://" + req.host + req.path + " " + req.params + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static Reply route(Store s, Req r) {
        String p = r.path;
        String file = p.substring(p.lastIndexOf('/') + 1);
        if (r.host.equals("ipinfo.io")) return PaymentApi.ipInfo(s, r);
        switch (file) {
            case "loginMobile.php":
                return AccountApi.login(s, r);
            case "MobileNew.php":
            case "screenAddition.php": {
                String fn = r.get("function");
                Reply a = AccountApi.function(s, r, fn);
                return a != null ? a : CatalogueApi.function(s, r, fn);
            }
            case "userSessionNew.php":
                return AccountApi.deviceSession(s, r);
            case "QRLogin.php":
                return AccountApi.qrLogin(s, r);
            case "appUpdates.php":
                return AccountApi.appUpdate(s, r);
            case "forgotPasswordApi_v2.php":
                return AccountApi.forgotPassword(s, r);
            case "verify_user.php":
                return PaymentApi.verifyUser(s, r);
            case "mobileChannels.php":
                return CatalogueApi.channels(s, r);
            case "encryptLinksNew.php":
            case "encryptURL.php":
                return CatalogueApi.encrypt(s, r, file.equals("encryptLinksNew.php"));
            default:
                break;
        }
        if (p.contains("/api/") && p.contains("payments/")) return PaymentApi.api(s, r, file);
        if (p.startsWith("/TvPayment/") || p.contains("/pay-using-jazz/")) return PaymentApi.page(s, r);
        if (p.startsWith("/CustomerSignup/")) {
            return Reply.page("Sign up", "<p>Create your account in the app: choose a user name, then enter the code we send you.</p>");
        }
        if (file.endsWith(".svg")) {
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                    + "<circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"none\" stroke=\"#e50914\" stroke-width=\"4\" stroke-dasharray=\"90 40\"/></svg>";
            return new Reply(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        }
        if (file.endsWith(".png")) return poster(file);
        if (file.endsWith(".m3u8") || file.endsWith(".ts")) return CatalogueApi.media(s, r, file);
        return Reply.notFound();
    }

    /** A small solid-colour PNG poster, its colour taken from the name. */
    private static Reply poster(String name) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = 0x202020 | (name.hashCode() & 0x7f7f7f);
            for (int x = 0; x < 60; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- certificate ----

    /** Every host named in the hosts file (the app's hosts). */
    static Set<String> hosts() throws IOException {
        Set<String> hosts = new LinkedHashSet<>();
        Path file = Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/backend/hosts"));
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String l = line.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            String[] parts = l.split("\\s+");
            for (int i = 1; i < parts.length; i++) hosts.add(parts[i]);
        }
        return hosts;
    }

    /**
     * The server's key and certificate, made with keytool for every host in the hosts file, and the trust store
     * holding that certificate. Both stay under target/standin (next to the javax.net.ssl.trustStore the tests name)
     * and are made again only when the host list changes.
     */
    private static SSLContext sslContext() throws Exception {
        String trustPath = System.getProperty("javax.net.ssl.trustStore", "target/standin/truststore.p12");
        File trustStore = new File(trustPath).getAbsoluteFile();
        File dir = trustStore.getParentFile();
        File keyStore = new File(dir, "server.p12");
        File stamp = new File(dir, "hosts.stamp");
        Set<String> hosts = hosts();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        if (!keyStore.isFile() || !trustStore.isFile() || !stamp.isFile() || !Files.readString(stamp.toPath()).equals(san.toString())) {
            dir.mkdirs();
            keyStore.delete();
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process proc = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=stand-in backend", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                    .redirectErrorStream(true).start();
            String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (proc.waitFor() != 0) throw new IOException("keytool failed: " + out);
            KeyStore ks = load(keyStore);
            Certificate cert = ks.getCertificate("standin");
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("standin", cert);
            File tmp = new File(dir, "truststore.tmp");
            try (OutputStream os = new FileOutputStream(tmp)) {
                ts.store(os, PASSWORD);
            }
            Files.move(tmp.toPath(), trustStore.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            Files.writeString(stamp.toPath(), san.toString());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(load(keyStore), PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static KeyStore load(File f) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(f)) {
            ks.load(in, PASSWORD);
        }
        return ks;
    }
}
