/*
 * Stand-in for the fitness-club app's REST backend, which is not available. It is written from the
 * app's Retrofit callers (app.api.LoginApi, app.api.SettingsApi, app.network2.CustomAppApi,
 * api.torviren.Authentication2faApi, the repositories that call them and the
 * com.zalnerix.common.entities classes they parse) and serves the paths held in
 * src/main/res/values/api_urls.xml and a_login.xml. It is meant for tests and for the start command
 * in the README (see ENDPOINTS.md); it runs on the JDK's HttpServer with Gson, and ZXing core for
 * the authenticator's QR image.
 *
 * State lives in memory only and is seeded afresh on every start(): one demo member account
 * (DEMO_EMAIL / DEMO_PASSWORD) at one demo centre (DEMO_CENTER_ID), and a member of that centre and a
 * second one (TWO_CENTRES_EMAIL, SECOND_CENTER_ID, whose centre gives rewards and face-recognition access).
 * Requests are checked like a real
 * server would: the session token travels in the X-accesstoken header (AuthHeaderInterceptor),
 * a missing or unknown token gets 401, bad input gets 400, and every error body has the shape the
 * app parses: {"errors":[{"code":N,"message":"..."}]} (ErrorArray / ErrorData).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class BackendServer {

    /** Port the server listens on by default; the base URLs in api_urls.xml point at it. */
    public static final int DEFAULT_PORT = 8089;

    public static final String DEMO_EMAIL = "demo@fitclub.test";
    public static final String DEMO_PASSWORD = "Demo1234!";
    /** A member of the demo centre who signed up and has not verified his e-mail yet (password DEMO_PASSWORD). */
    public static final String PENDING_EMAIL = "pending@fitclub.test";
    public static final int DEMO_MEMBER_ID = 1001;
    public static final int DEMO_CENTER_ID = 501;
    /** A member of two centres of the club (the demo centre and SECOND_CENTER_ID), who picks one after the login. */
    public static final String TWO_CENTRES_EMAIL = "two@fitclub.test";
    public static final String TWO_CENTRES_PASSWORD = "Two12345!";
    public static final int TWO_CENTRES_MEMBER_ID = 1003;
    public static final int SECOND_CENTER_ID = 502;
    /** Key an external app must send with a deep-link (auto-login) token. */
    public static final String DEMO_APP_KEY = "fitclub-demo-appkey";

    // Paths, as in api_urls.xml (base URL http://127.0.0.1:8089/ + path, without the query).
    static final String P_LOGIN = "api/v1/auth/login";
    static final String P_AUTO_LOGIN = "api/v1/auth/auto-login";
    static final String P_MAGIC_LINK = "api/v1/auth/magic-link";
    static final String P_MAGIC_LINK_SEND = "api/v1/auth/magic-link/send";
    static final String P_CHANGE_CENTER = "api/v1/auth/change-center";
    static final String P_LOGOUT = "api/v1/auth/logout";
    static final String P_IDENTIFY_DEVICE = "api/v1/devices/identify";
    static final String P_CUSTOM_APP = "api/v1/custom-app";
    static final String P_BASCULE_PREFIX = "api/v1/members/";   // + {idMember}/bascule-config
    static final String P_BASCULE_SUFFIX = "/bascule-config";
    // Two-factor paths, as in a_login.xml (auth_2fa_generate_totp, auth_2fa_verify_code).
    static final String P_2FA_TOTP = "api/v1/auth/2fa/totp";
    static final String P_2FA_VERIFY = "api/v1/auth/2fa/verify";

    // Error codes; 13000 (blocked), 10/1125 (inactive) and 5317 (unverified email) are the ones the
    // app's view models react to.
    static final int E_BAD_BODY = 1000, E_MISSING = 1001, E_CREDENTIALS = 1002, E_MAGIC_LINK = 1003,
            E_APP_KEY = 1004, E_CENTER = 1005, E_NOT_FOUND = 1404, E_TOKEN = 1401,
            E_METHOD = 1405, E_BLOCKED = 13000, E_INACTIVE = 1125, E_UNVERIFIED = 5317,
            E_TOTP_CODE = 1006, E_TOTP_SETUP = 1007;

    static final int MAX_FAILED_LOGINS = 5;
    static final long SESSION_TTL_MS = 30L * 24 * 3600 * 1000;
    static final long MAGIC_LINK_TTL_MS = 15L * 60 * 1000;
    /** TOTP as authenticator apps expect it (RFC 6238 defaults): HMAC-SHA1, 30 s steps, 6 digits. */
    static final int TOTP_STEP_S = 30, TOTP_DIGITS = 6, TOTP_KEY_BYTES = 20;

    static final class Member {
        int id; String email, name, lastName, codeLanguage = "es", photoUrl, publicToken;
        byte[] salt, passwordHash;
        boolean active = true, emailVerified = true, totp2fa;
        int failedLogins; boolean locked;
        byte[] totpKey, totpPendingKey; long totpLastStep = -1;   // enabled secret, one awaiting its first code
        boolean acceptedLopd = true, acceptedBiometricLopd, answeredBiometrics = true; // terms consent (AuthEndpoints)
        int gender = 1, activityLevel = 2; double height = 175; String birthdate = "1990-05-17";
        List<Integer> centers = new ArrayList<>();
        int defaultCenter;
    }

    static final class Center {
        int id; String name, address, appKey, zone, zoneIana, currencyCode, currencySymbol,
                countryCode, countryName, primaryColor, buttonTextColor;
        boolean required2FA;
        /** Turned on for the centre: the member's induction assistant and the biometric consent (settings' rows). */
        boolean onBoarding, biometricLopd;
        /** Turned on for the centre: rewards for its members (with the rewards tutorial) and face-recognition access. */
        boolean rewards, faceRecognition;
        /** The app's tab bar and menu (NavMenuSectionsItem: menu = section id, type 1 tab, 2 menu). */
        final List<Map<String, Object>> tabs = new ArrayList<>();
        /** The centre tab's sections (custom app "center": Section, sectionType and cardType ids) and the
         *  partner apps opened with auto-login (settings' autoLoginSettings: AutoLoginDataSettings). */
        final List<Map<String, Object>> centerSections = new ArrayList<>(), externalApps = new ArrayList<>();
        /** The profile tab's sections (custom app "profile": Section, type a ProfileTabCustomizationType id). */
        final List<Map<String, Object>> profileSections = new ArrayList<>();
    }

    static final class Session { String token; int memberId; long expires; String deviceId; }
    static final class Device { String id, model; int memberId; boolean blocked; long lastSeen; }
    static final class MagicLink { String token; int memberId; long expires; boolean used; }

    static final class State {
        final Map<Integer, Member> members = new ConcurrentHashMap<>();
        final Map<String, Integer> membersByEmail = new ConcurrentHashMap<>();
        final Map<Integer, Center> centers = new ConcurrentHashMap<>();
        final Map<String, Session> sessions = new ConcurrentHashMap<>();
        final Map<String, Device> devices = new ConcurrentHashMap<>();
        final Map<String, MagicLink> magicLinks = new ConcurrentHashMap<>();
        final Map<String, String> outbox = new ConcurrentHashMap<>(); // email -> last magic-link token
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        ApiError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    static volatile State state;

    private BackendServer() { }

    /** Starts the server on 127.0.0.1:port with freshly seeded state. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("backend already running");
        state = seed();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", BackendServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    /** Stops the server; the in-memory state is dropped. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Port actually bound (useful with start(0)), or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /**
     * What the server would have e-mailed: the newest magic-link token issued for the address, or
     * null. Tests use it the way a member would open the link from the mail.
     */
    public static String lastMagicLinkToken(String email) {
        return state == null || email == null ? null : state.outbox.get(email.trim().toLowerCase());
    }

    /** Usage: java -cp gson.jar:classes backend.BackendServer [port] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port()
                + "/  demo member " + DEMO_EMAIL + " / " + DEMO_PASSWORD
                + ", centre " + DEMO_CENTER_ID + ", appKey " + DEMO_APP_KEY
                + "; member of two centres " + TWO_CENTRES_EMAIL + " / " + TWO_CENTRES_PASSWORD);
    }

    // ---------------------------------------------------------------- seed

    static State seed() {
        State st = new State();
        Center c = new Center();
        c.id = DEMO_CENTER_ID; c.name = "FitClub Centro"; c.address = "Calle Mayor 1, 28013 Madrid";
        c.appKey = DEMO_APP_KEY; c.zone = "(UTC+01:00) Madrid"; c.zoneIana = "Europe/Madrid";
        c.currencyCode = "EUR"; c.currencySymbol = "€"; c.countryCode = "ES"; c.countryName = "España";
        c.primaryColor = "#E4002B"; c.buttonTextColor = "#FFFFFF";
        c.onBoarding = true; c.biometricLopd = true;
        c.tabs.add(navItem("tab-centre", 2, "Centre", 2, 1, true, true));
        c.tabs.add(navItem("tab-home", 1, "Home", 1, 1, true, true));
        c.tabs.add(navItem("tab-chat", 4, "Chat", 3, 1, true, true));
        c.tabs.add(navItem("menu-settings", 11, "Settings", 2, 2, true, true));
        c.tabs.add(navItem("menu-notifications", 7, "Notifications", 1, 2, true, true));
        c.tabs.add(navItem("menu-shop", 8, "Shop", 3, 2, true, true));
        c.tabs.add(navItem("tab-profile", 3, "Profile", 4, 1, true, true));
        c.tabs.add(navItem("menu-qr", 6, "QR code", 4, 2, true, true));
        c.tabs.add(navItem("menu-wallet", 5, "Wallet", 5, 2, true, true));
        c.tabs.add(navItem("menu-my-activity", 9, "My activity", 6, 2, true, true));
        c.tabs.add(navItem("menu-my-training", 10, "My training", 7, 2, true, true));
        c.centerSections.add(centerSection("sec-classes", 1, 1, "Classes", 1, true, null));
        c.centerSections.add(centerSection("sec-capacity", 8, 2, "Occupancy", 2, true, "https://capacity.fitclub.example/centro"));
        c.centerSections.add(centerSection("sec-courts", 12, 1, "Book a court", 3, true, "https://booking.fitclub.example/courts"));
        c.centerSections.add(centerSection("sec-spa", 14, 2, "Book the spa", 4, true, "https://booking.fitclub.example/spa"));
        c.centerSections.add(centerSection("sec-loyalty", 11, 2, "Loyalty", 5, false, null));
        // One section of each kind that opens a screen of the app, and the centre's on-demand integration.
        c.centerSections.add(centerSection("sec-training", 2, 1, "Training", 6, true, null));
        c.centerSections.add(centerSection("sec-virtual", 3, 1, "Virtual classes", 7, true, null));
        c.centerSections.add(centerSection("sec-diet", 6, 1, "Nutrition", 8, true, null));
        c.centerSections.add(centerSection("sec-services", 10, 1, "Extra services", 9, true, null));
        c.centerSections.add(centerSection("sec-notifications", 4, 2, "Centre news", 10, true, null));
        c.centerSections.add(centerSection("sec-rewards", 5, 2, "Rewards", 11, true, null));
        c.centerSections.add(centerSection("sec-questionnaires", 7, 2, "Questionnaires", 12, true, null));
        c.centerSections.add(centerSection("sec-on-demand", 15, 2, "On-demand workouts", 13, true, null));
        c.externalApps.add(map("endPoint", "https://partner.fitclub.example/login", "btnText", "Partner app",
                "urlImage", "https://partner.fitclub.example/logo.png"));
        // The profile tab: a section for each health test (the results the stand-in holds, HealthTestEndpoints)
        // and the weighing history.
        c.profileSections.add(profileSection("prof-nutrition", 10, "Nutritional analysis", "Your latest analyses", 1));
        c.profileSections.add(profileSection("prof-weighings", 6, "Weighing history", "Every weighing on the scale", 2));
        c.profileSections.add(profileSection("prof-parq", 8, "PAR-Q", "Your health questionnaire", 3));
        c.profileSections.add(profileSection("prof-follow-up", 9, "Follow-up", "Your follow-up reports", 4));
        c.profileSections.add(profileSection("prof-microfit", 12, "Microfit battery", "Your fitness battery results", 5));
        c.profileSections.add(profileSection("prof-measurements", 5, "Measurements", "Your body perimeters", 6));
        c.profileSections.add(profileSection("prof-rockport", 4, "Rockport test", "Your walking test", 7));
        c.profileSections.add(profileSection("prof-cooper", 1, "Cooper test", "Your running test", 8));
        c.profileSections.add(profileSection("prof-flexibility", 3, "Flexibility test", "Your sit and reach", 9));
        c.profileSections.add(profileSection("prof-vo2", 11, "VO2 max test", "Your aerobic capacity", 10));
        c.profileSections.add(profileSection("prof-strength", 2, "Strength test", "Your 1RM by muscle group", 11));
        c.profileSections.add(profileSection("prof-blood-pressure", 7, "Blood pressure", "Your blood pressure readings", 12));
        st.centers.put(c.id, c);

        Member m = new Member();
        m.id = DEMO_MEMBER_ID; m.email = DEMO_EMAIL; m.name = "Demo"; m.lastName = "Member";
        m.photoUrl = "static/nofoto.jpg"; // relative to the server; "nofoto.jpg" means no picture to the app
        m.publicToken = newToken();
        m.salt = new byte[16];
        RANDOM.nextBytes(m.salt);
        m.passwordHash = hash(DEMO_PASSWORD, m.salt);
        m.centers.add(c.id);
        m.defaultCenter = c.id;
        st.members.put(m.id, m);
        st.membersByEmail.put(m.email, m.id);

        Member pending = new Member();
        pending.id = DEMO_MEMBER_ID + 1; pending.email = PENDING_EMAIL; pending.name = "Pending"; pending.lastName = "Member";
        pending.photoUrl = "static/nofoto.jpg";
        pending.publicToken = newToken();
        pending.salt = new byte[16];
        RANDOM.nextBytes(pending.salt);
        pending.passwordHash = hash(DEMO_PASSWORD, pending.salt);
        pending.emailVerified = false;
        pending.centers.add(c.id);
        pending.defaultCenter = c.id;
        st.members.put(pending.id, pending);
        st.membersByEmail.put(pending.email, pending.id);

        Center north = new Center();
        north.id = SECOND_CENTER_ID; north.name = "FitClub Norte"; north.address = "Calle Bravo Murillo 200, 28020 Madrid";
        north.appKey = DEMO_APP_KEY; north.zone = c.zone; north.zoneIana = c.zoneIana;
        north.currencyCode = c.currencyCode; north.currencySymbol = c.currencySymbol; north.countryCode = c.countryCode;
        north.countryName = c.countryName; north.primaryColor = "#00628B"; north.buttonTextColor = "#FFFFFF";
        north.tabs.addAll(c.tabs);
        north.centerSections.addAll(c.centerSections);
        north.rewards = true; north.faceRecognition = true;
        st.centers.put(north.id, north);
        Member two = new Member();
        two.id = TWO_CENTRES_MEMBER_ID; two.email = TWO_CENTRES_EMAIL; two.name = "Alex"; two.lastName = "Two";
        two.photoUrl = "static/nofoto.jpg";
        two.publicToken = newToken();
        two.salt = new byte[16];
        RANDOM.nextBytes(two.salt);
        two.passwordHash = hash(TWO_CENTRES_PASSWORD, two.salt);
        two.centers.add(c.id);
        two.centers.add(north.id);
        two.defaultCenter = c.id;
        st.members.put(two.id, two);
        st.membersByEmail.put(two.email, two.id);
        return st;
    }

    static Map<String, Object> navItem(String id, int menu, String name, int order, int type, boolean active, boolean visible) {
        return map("id", id, "menu", menu, "name", name, "order", order, "type", type, "isActive", active, "isVisible", visible);
    }

    static Map<String, Object> profileSection(String id, int type, String name, String description, int order) {
        return map("id", id, "type", type, "name", name, "description", description, "order", order,
                "isActive", true, "elements", new ArrayList<>());
    }

    static Map<String, Object> centerSection(String id, int sectionType, int cardType, String title, int order, boolean active, String targetUrl) {
        return map("id", id, "sectionType", sectionType, "cardType", cardType, "cardTitle", title, "order", order,
                "isActive", active, "targetUrl", targetUrl, "elements", new ArrayList<>());
    }

    // ---------------------------------------------------------------- dispatch

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonElement answer;
            if (path.equals(P_LOGIN)) answer = login(need(ex, "POST"), query);
            else if (path.equals(P_AUTO_LOGIN)) answer = autoLogin(need(ex, "POST"));
            else if (path.equals(P_MAGIC_LINK)) answer = magicLinkLogin(need(ex, "POST"), query);
            else if (path.equals(P_MAGIC_LINK_SEND)) { sendMagicLink(need(ex, "POST")); send(ex, 202, null); return; }
            else if (path.equals(P_CHANGE_CENTER)) answer = changeCenter(need(ex, "POST"));
            else if (path.equals(P_LOGOUT)) { logout(ex, need(ex, "POST")); send(ex, 200, null); return; }
            else if (path.equals(P_IDENTIFY_DEVICE)) answer = identifyDevice(ex, need(ex, "POST"));
            else if (path.equals(P_CUSTOM_APP)) { need(ex, "GET"); answer = customApp(ex); }
            else if (path.equals(P_2FA_TOTP)) { need(ex, "GET"); answer = generateTotp(ex); }
            else if (path.equals(P_2FA_VERIFY)) { verifyTotp(ex, need(ex, "POST")); send(ex, 200, null); return; }
            else if (path.equals(WalletEndpoints.P_WALLET)) { need(ex, "GET"); answer = WalletEndpoints.wallet(ex); }
            else if (HistoricalSessionsEndpoints.P_HISTORIC.matcher(path).matches()) { need(ex, "GET"); answer = HistoricalSessionsEndpoints.historic(ex, path); }
            else if (path.startsWith(P_BASCULE_PREFIX) && path.endsWith(P_BASCULE_SUFFIX)) {
                String id = path.substring(P_BASCULE_PREFIX.length(), path.length() - P_BASCULE_SUFFIX.length());
                updateBascule(ex, id, need(ex, "PUT"));
                send(ex, 200, null);
                return;
            } else if (PollsEndpoints.handle(ex, path)) return;
            else if (NotificationsEndpoints.handle(ex, path, query)) return;
            else if (AccountSettingsEndpoints.handle(ex, path)) return;
            else if (AuthEndpoints.handle(ex, path)) return;
            else if (path.equals(AdsEndpoints.P_ADS)) answer = AdsEndpoints.ads(ex, query);
            else if (ExternalAppEndpoints.matches(path)) answer = ExternalAppEndpoints.externalApp(ex, path, query);
            else if (WeightEndpoints.isManualWeight(path)) { WeightEndpoints.manualWeight(ex, path, need(ex, "POST")); send(ex, 200, null); return; }
            else if (PasswordEndpoints.matches(path)) { PasswordEndpoints.handle(ex, path); return; }
            else if (ChatEndpoints.handle(ex, path)) return;
            else if (BiometricConsentEndpoints.handle(ex, path)) return;
            else if (HealthTestEndpoints.handle(ex, path)) return;
            else if (ScaleWeightEndpoints.handle(ex, path)) return;
            else if (WeightProEndpoints.handle(ex, path)) return;
            else if (RewardsEndpoints.handle(ex, path)) return;
            else if (ShopEndpoints.handle(ex, path)) return;
            else if (DietEndpoints.handle(ex, path, query)) return;
            else if (VirtualClassesEndpoints.handle(ex, path)) return;
            else if (RoutineEndpoints.handle(ex, path)) return;
            else if (TemplateEndpoints.handle(ex, path)) return;
            else if (WorkoutEndpoints.handle(ex, path)) return;
            else if (BookedWorkoutEndpoints.handle(ex, path)) return;
            else if (SeriesEndpoints.handle(ex, path)) return;
            else if (CalendarEndpoints.handle(ex, path, query)) return;
            else if (ExerciseEndpoints.handle(ex, path)) return;
            else if (ExerciseHistoryEndpoints.handle(ex, path)) return;
            else if (IntegrationEndpoints.handle(ex, path)) return;
            else if (SelfTrainingEndpoints.handle(ex, path)) return;
            else if (HomeEndpoints.handle(ex, path)) return;
            else if (DiaryActivityEndpoints.handle(ex, path)) return;
            else if (RegisterEndpoints.handle(ex, path, query)) return;
            else if (CorporateEndpoints.handle(ex, path, query)) return;
            else if (NotificationPushEndpoints.handle(ex, path)) return;
            else if (PushTokenEndpoints.handle(ex, path)) return;
            else if (HealthDeviceEndpoints.handle(ex, path)) return;
            else if (ProfileEndpoints.handle(ex, path)) return;
            else if (AvatarEndpoints.handle(ex, path)) return;
            else if (PropertyEndpoints.handle(ex, path)) return;
            else if (BookingEndpoints.handle(ex, path, query)) return;
            else if (BookingHubEndpoints.handle(ex, path, query)) return;
            else if (InductionEndpoints.handle(ex, path, query)) return;
            else if (ServicesEndpoints.handle(ex, path, query)) return;
            else if (IcebreakerEndpoints.handle(ex, path)) return;
            else if (QrEndpoints.handle(ex, path)) return;
            else if (DynamicQrEndpoints.handle(ex, path)) return;
            else if (AccessControlEndpoints.handle(ex, path)) return;
            else if (QuestionnaireEndpoints.handle(ex, path)) return;
            else if (DataDownloadEndpoints.handle(ex, path)) return;
            else throw new ApiError(404, E_NOT_FOUND, "No endpoint " + method + " /" + path);
            send(ex, 200, answer);
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("message", e.getMessage());
            JsonArray list = new JsonArray();
            list.add(err);
            JsonObject body = new JsonObject();
            body.add("errors", list);
            send(ex, e.status, body);
        } catch (RuntimeException e) {
            JsonObject body = GSON.fromJson("{\"errors\":[{\"code\":500,\"message\":\"Internal error\"}]}", JsonObject.class);
            send(ex, 500, body);
        } finally {
            ex.close();
        }
    }

    /** 405 unless the request uses the given method. */
    static void needMethod(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equalsIgnoreCase(method)) {
            throw new ApiError(405, E_METHOD, "Method " + ex.getRequestMethod() + " not allowed, use " + method);
        }
    }

    /** Checks the method and reads the body as a JSON object (empty object when there is none). */
    static JsonObject need(HttpExchange ex, String method) throws IOException {
        needMethod(ex, method);
        JsonElement e = json(ex);
        if (e.isJsonNull()) return new JsonObject();
        if (!e.isJsonObject()) throw new ApiError(400, E_BAD_BODY, "Request body must be a JSON object");
        return e.getAsJsonObject();
    }

    /** The request body as JSON of any kind (JsonNull when there is none); 400 when it is not JSON. */
    static JsonElement json(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(400, E_BAD_BODY, "Request body is not valid JSON");
        }
    }

    static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
    }

    // ---------------------------------------------------------------- login (LoginApi)

    /** POST login?language_code=xx, body User {nickname, password, deviceId}. */
    static JsonElement login(JsonObject body, Map<String, String> query) {
        String email = str(body, "nickname"), password = str(body, "password"), deviceId = str(body, "deviceId");
        if (email.isEmpty() || password.isEmpty()) throw new ApiError(400, E_MISSING, "Email and password are required");
        Integer id = state.membersByEmail.get(email.toLowerCase());
        Member m = id == null ? null : state.members.get(id);
        synchronized (BackendServer.class) {
            if (m != null && m.locked) throw new ApiError(403, E_BLOCKED, "User blocked after too many failed attempts");
            if (m == null || !MessageDigest.isEqual(m.passwordHash, hash(password, m.salt))) {
                if (m != null && ++m.failedLogins >= MAX_FAILED_LOGINS) m.locked = true;
                throw new ApiError(400, E_CREDENTIALS, "Incorrect email or password");
            }
            m.failedLogins = 0;
        }
        if (!m.active) throw new ApiError(403, E_BLOCKED, "User disabled");
        language(m, query);
        return accounts(m, openSession(m, deviceId), deviceId);
    }

    /** POST auto-login, body AutoLoginUser {appKey, token}: deep link tgapp://parameters?token=..&appKey=.. */
    static JsonElement autoLogin(JsonObject body) {
        String appKey = str(body, "appKey"), token = str(body, "token");
        if (appKey.isEmpty() || token.isEmpty()) throw new ApiError(400, E_MISSING, "token and appKey are required");
        Member m = null;
        Session s = session(token);
        if (s != null) m = state.members.get(s.memberId);
        if (m == null) {
            for (Member x : state.members.values()) if (x.publicToken.equals(token)) m = x;
        }
        if (m == null) throw new ApiError(401, E_TOKEN, "Invalid or expired token");
        boolean keyOk = false;
        for (int c : m.centers) keyOk |= appKey.equals(state.centers.get(c).appKey);
        if (!keyOk) throw new ApiError(401, E_APP_KEY, "Unknown appKey");
        if (!m.active || m.locked) throw new ApiError(403, E_BLOCKED, "User disabled");
        String deviceId = s == null ? "" : s.deviceId;
        return accounts(m, openSession(m, deviceId), deviceId);
    }

    /** POST magic-link?language_code=xx, body MagicLinkLoginDto {value, deviceId}. */
    static JsonElement magicLinkLogin(JsonObject body, Map<String, String> query) {
        String value = str(body, "value"), deviceId = str(body, "deviceId");
        if (value.isEmpty()) throw new ApiError(400, E_MISSING, "The magic link token is required");
        MagicLink link = state.magicLinks.get(value);
        synchronized (BackendServer.class) {
            if (link == null || link.used || link.expires < System.currentTimeMillis()) {
                throw new ApiError(400, E_MAGIC_LINK, "The link is invalid or has expired");
            }
            link.used = true;
        }
        Member m = state.members.get(link.memberId);
        if (!m.active || m.locked) throw new ApiError(403, E_BLOCKED, "User disabled");
        language(m, query);
        return accounts(m, openSession(m, deviceId), deviceId);
    }

    /**
     * POST magic-link/send {email}: not called by the app (the link reaches it by mail); always
     * 202 so addresses cannot be probed. The "mail" is printed and kept for lastMagicLinkToken.
     */
    static void sendMagicLink(JsonObject body) {
        String email = str(body, "email").toLowerCase();
        if (email.isEmpty()) throw new ApiError(400, E_MISSING, "email is required");
        Integer id = state.membersByEmail.get(email);
        if (id == null) return;
        MagicLink link = new MagicLink();
        link.token = newToken(); link.memberId = id;
        link.expires = System.currentTimeMillis() + MAGIC_LINK_TTL_MS;
        state.magicLinks.put(link.token, link);
        state.outbox.put(email, link.token);
        System.out.println("[backend] magic link for " + email + ": magiclink?token=" + link.token);
    }

    /** POST change-center, body ChangeCenterDto {tokens, deviceId}: the accounts of the given tokens. */
    static JsonElement changeCenter(JsonObject body) {
        JsonArray out = new JsonArray();
        JsonElement tokens = body.get("tokens");
        if (tokens == null || !tokens.isJsonArray() || tokens.getAsJsonArray().size() == 0) {
            throw new ApiError(400, E_MISSING, "tokens are required");
        }
        String deviceId = str(body, "deviceId");
        for (JsonElement t : tokens.getAsJsonArray()) {
            Session s = t.isJsonPrimitive() ? session(t.getAsString()) : null;
            if (s != null) out.addAll(accounts(state.members.get(s.memberId), s.token, deviceId));
        }
        if (out.size() == 0) throw new ApiError(401, E_TOKEN, "Invalid or expired token");
        return out;
    }

    /** POST logout, body LogoutParams {accessToken, idCentro, token}: ends the session. */
    static void logout(HttpExchange ex, JsonObject body) {
        String token = header(ex, "X-accesstoken");
        if (token.isEmpty()) token = str(body, "accessToken");
        if (token.isEmpty()) token = str(body, "token");
        if (session(token) == null) throw new ApiError(401, E_TOKEN, "Invalid or expired token");
        state.sessions.remove(token);
    }

    /** The app sends its language as ?language_code=xx; it becomes the member's language. */
    static void language(Member m, Map<String, String> query) {
        String lang = query.getOrDefault("language_code", "");
        if (lang.matches("[a-zA-Z]{2}([-_][a-zA-Z]{2})?")) m.codeLanguage = lang.substring(0, 2).toLowerCase();
    }

    static String openSession(Member m, String deviceId) {
        Session s = new Session();
        s.token = newToken(); s.memberId = m.id; s.deviceId = deviceId;
        s.expires = System.currentTimeMillis() + SESSION_TTL_MS;
        state.sessions.put(s.token, s);
        if (!deviceId.isEmpty()) {
            Device d = state.devices.computeIfAbsent(deviceId, k -> { Device n = new Device(); n.id = k; return n; });
            d.memberId = m.id;
            d.lastSeen = System.currentTimeMillis();
        }
        return s.token;
    }

    /** LoginAccounts: one LoginAccountsItem for the member, with one CentersData per centre. */
    static JsonArray accounts(Member m, String token, String deviceId) {
        Device d = state.devices.get(deviceId);
        JsonArray centers = new JsonArray();
        for (int cid : m.centers) {
            Center c = state.centers.get(cid);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("address", c.address);
            o.addProperty("publicToken", m.publicToken);
            o.addProperty("isDefaultProfile", cid == m.defaultCenter);
            o.addProperty("isRequiredMember2FA", c.required2FA);
            o.addProperty("isDeviceBlocked", d != null && d.blocked);
            centers.add(o);
        }
        JsonObject item = new JsonObject();
        item.add("centers", centers);
        item.addProperty("codeLanguage", m.codeLanguage);
        item.addProperty("idUser", m.id);
        item.addProperty("lastname", m.lastName);
        item.addProperty("name", m.name);
        item.addProperty("photoURL", "http://127.0.0.1:" + port() + "/" + m.photoUrl);
        item.addProperty("publicToken", m.publicToken);
        item.addProperty("token", token);
        item.addProperty("isDefaultProfile", true);
        item.addProperty("isEnabledTOTP2FA", m.totp2fa);
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    // ---------------------------------------------------------------- settings (SettingsApi)

    /** POST identify-device, body DeviceIdentity {deviceId, deviceModel}: registers it, answers SettingsData. */
    static JsonElement identifyDevice(HttpExchange ex, JsonObject body) {
        Session s = authorize(ex);
        Member m = state.members.get(s.memberId);
        String deviceId = str(body, "deviceId"), model = str(body, "deviceModel");
        if (deviceId.isEmpty() || model.isEmpty()) throw new ApiError(400, E_MISSING, "deviceId and deviceModel are required");
        Center c = center(ex, m);
        if (!m.active) throw new ApiError(400, E_INACTIVE, "Membership is not active");
        if (!m.emailVerified) throw new ApiError(400, E_UNVERIFIED, "The email address has not been verified");
        Device d = state.devices.computeIfAbsent(deviceId, k -> { Device n = new Device(); n.id = k; return n; });
        if (d.blocked) throw new ApiError(400, E_BLOCKED, "This device is blocked");
        d.model = model; d.memberId = m.id; d.lastSeen = System.currentTimeMillis();
        s.deviceId = deviceId;
        return settings(m, c, s.token);
    }

    /** PUT members/{idMember}/bascule-config, body BasculeConfig {birthdate, height, gender, activityLevel}. */
    static void updateBascule(HttpExchange ex, String idMember, JsonObject body) {
        Session s = authorizeMember(ex, idMember);
        String birthdate = str(body, "birthdate");
        if (!birthdate.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new ApiError(400, E_MISSING, "birthdate must be yyyy-MM-dd");
        int height = num(body, "height"), gender = num(body, "gender"), level = num(body, "activityLevel");
        if (height < 50 || height > 250 || gender < 0 || level < 0) throw new ApiError(400, E_MISSING, "Invalid body values");
        Member m = state.members.get(s.memberId);
        m.birthdate = birthdate.substring(0, 10); m.height = height; m.gender = gender; m.activityLevel = level;
    }

    static JsonObject settings(Member m, Center c, String token) {
        String base = "http://127.0.0.1:" + port() + "/";
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put("gender", m.gender); personal.put("height", m.height); personal.put("age", age(m.birthdate));
        personal.put("birthdate", m.birthdate); personal.put("activityLevel", m.activityLevel);
        personal.put("token", m.publicToken); personal.put("urlQRCode", base + "static/qr/" + m.id + ".png");
        personal.put("id", m.id); personal.put("name", m.name); personal.put("lastName", m.lastName);
        personal.put("email", m.email); personal.put("language", "en".equals(m.codeLanguage) ? 2 : 1);
        personal.put("photo", base + m.photoUrl); personal.put("urlAvatar", null); personal.put("workoutSchedule", 1);
        personal.put("fitnessGoal", 1); personal.put("signupType", 1); personal.put("urlFacialRecognition", null);

        Map<String, Object> language = map("id", "en".equals(m.codeLanguage) ? 2 : 1,
                "languageName", "en".equals(m.codeLanguage) ? "English" : "Español", "codeLanguage", m.codeLanguage);
        Map<String, Object> regional = map("id", 1, "description", "Metric", "centimeters", 1.0,
                "centimetersText", "cm", "centimetersLargeText", "centimetres", "meters", 1.0, "metersText", "m",
                "metersTextLarge", "metres", "metersAlternative", 1.0, "metersTextAlternative", "m",
                "metersTextLargeAlternative", "metres", "kilometers", 1.0, "kilometersText", "km",
                "kilometersTextLarge", "kilometres", "grams", 1.0, "gramsText", "g", "kilograms", 1.0,
                "kilogramsText", "kg", "texto_Largo_kg", "kilograms", "date", "dd/MM/yyyy", "idDate", 1,
                "codeLanguage", m.codeLanguage, "firstWeekDay", 1, "codeCountry", c.countryCode, "metros2", 1.0,
                "texto_Metros2", "m²", "texto_Largo_Metros2", "square metres", "fecha2", "dd/MM", "showMeridian", false,
                "distance", 1.0, "distanceText", "km");
        Map<String, Object> memberPermission = map("canBook", true, "isTemporalPassword", false,
                "isActiveHealthScore", true, "isActiveNagi", false, "isActiveGoFitPlus", false,
                "isActiveOnBoarding", PropertyEndpoints.onBoarding(m), "isAnsweredOnBoarding", true, "isActiveScale", true, "wantPolls", true,
                "isActiveServicePremiun", WalletEndpoints.subscribed(m.id, c.id), "canMemberUpdateFacialRecognitionPhoto", false,
                "lastFacialRecognitionPhotoUpdate", null, "isEnabledTOTP2FA", m.totp2fa, "isCorporateMember", false);
        Map<String, Object> centerPermission = map("canMemberAssignWorkout", true, "canMemberCreateDiet", true,
                "canMemberEditWorkout", true, "isActiveBtScale", true, "isActiveChat", true, "isActiveDiet", true,
                "isActiveFacialRecognition", c.faceRecognition, "isActiveLoyalty", false, "isActiveMemberPassword", true,
                "isActiveNotificationMenu", true, "isActiveOnBoarding", c.onBoarding, "isActivePremium", WalletEndpoints.premium(c.id),
                "isActiveRewardForMembers", c.rewards, "isActiveScaleManual", true, "isActiveServiceCredits", false,
                "isActiveServiceProducts", false, "isActiveShop", false, "isCenterMaintenance", false,
                "isVisiblePublicProfile", true);
        Map<String, Object> centerSetting = map("bookingType", 1, "bookingTypeSecondary", 0,
                "jsonVirtualSection", "[]", "imageHomeAppUrl", base + "static/home.jpg", "publicCapacityUrl", null,
                "publicLOPDUrl", base + "static/privacy.html", "publicLOPDDietUrl", null,
                "publicFAQUrl", base + "static/faq.html", "mustShowTrainingSection", true,
                "isActiveMemberExternalQr", false, "isActiveBiometricLOPD", c.biometricLopd, "publicBiometricLOPDUrl", null);
        Map<String, Object> centerData = map("id", c.id, "name", c.name, "address", c.address,
                "publicToken", m.publicToken, "isDefaultProfile", c.id == m.defaultCenter,
                "isRequiredMember2FA", c.required2FA, "isDeviceBlocked", false);

        Map<String, Object> all = new LinkedHashMap<>();
        all.put("personalData", personal);
        all.put("language", language);
        all.put("regionalConfiguration", regional);
        all.put("memberPermission", memberPermission);
        all.put("centerSettingAndPermission", map("centerPermission", centerPermission,
                "centerSetting", centerSetting, "center", centerData));
        all.put("bookingSetting", map("urlExternalBooking", null, "urlSecondaryExternalBooking", null));
        all.put("autoLoginSettings", c.externalApps);
        all.put("homeSetting", map("urlJsonVirtualSection", base + "static/virtual.json",
                "urlImageHomeApp", base + "static/home.jpg"));
        all.put("memberPreference", map("isSetupPublicProfile", true,
                "terms", map("isAcceptedLOPD", m.acceptedLopd, "isAceptedBiometricLOPD", m.acceptedBiometricLopd,
                        "isAnsweredBiometrics", m.answeredBiometrics),
                "notifications", map("wantPreference", NotificationPushEndpoints.wantsPush(m), "hasPushNotificationPending", false)));
        all.put("timeZone", map("zone", c.zone, "zoneIana", c.zoneIana));
        all.put("currency", map("code", c.currencyCode, "symbol", c.currencySymbol));
        all.put("country", map("code", c.countryCode, "name", c.countryName));
        // Where the centre gives rewards its tutorial is on and not done yet (nothing in the app marks it done).
        all.put("rewardSetting", map("isActiveTutorial", c.rewards, "isTutorialDone", !c.rewards, "pointsWelcomeGitfMember", 0));
        all.put("corporateSetting", map("isModuleActive", false, "canInviteGuests", false));
        return GSON.toJsonTree(all).getAsJsonObject();
    }

    // ---------------------------------------------------------------- custom app (CustomAppApi)

    /** GET custom-app: CustomAppDto branding of the centre in X-idcenter (or the member's default). */
    static JsonElement customApp(HttpExchange ex) {
        Session s = authorize(ex);
        Center c = center(ex, state.members.get(s.memberId));
        String base = "http://127.0.0.1:" + port() + "/";
        String appId = "app-" + c.id;
        Map<String, Object> training = map("id", "home-training", "name", "Training", "isActive", true,
                "order", 1, "type", 2, "cardType", 1, "sectionType", 1,
                "image", map("name", "training", "url", base + "static/training.jpg"), "elements", new ArrayList<>());
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("appearance", map("primaryColor", c.primaryColor, "buttonTextColor", c.buttonTextColor));
        dto.put("center", map("id", String.valueOf(c.id), "idAppCustomization", appId, "name", c.name,
                "logo", base + "static/logo.png", "slogan", "Train your way", "sections", c.centerSections));
        dto.put("profile", map("highlightText", "My profile", "id", "profile-" + c.id, "idAppCustomization", appId,
                "isActiveManualWeighinButton", true, "isActiveScaleWeighinButton", true,
                "manualWeighinButtonText", "Manual weigh-in", "name", "Profile",
                "scaleWeighinButtonText", "Scale weigh-in", "sections", c.profileSections));
        dto.put("start", map("name", "Home", "slogan", "Welcome to " + c.name, "quickAccessMenu", 1,
                "sections", List.of(training)));
        dto.put("chat", map("name", "Chat", "conversationListText", "Conversations", "staffListText", "Staff"));
        dto.put("memberPermissions", map("canCreateDiet", true, "canEditAssignedTrainingPlan", true,
                "canScaleManual", true, "canSelfAssignTrainingPlan", true,
                "canValidatedEventsInProgramRandomly", false, "isActiveQrReader", true,
                "isActiveVerificationEmailOnSignup", true, "isRequiredMember2FA", c.required2FA));
        dto.put("tabs", c.tabs);
        dto.put("qrs", QrMenuEndpoints.tabs(c.id));
        return GSON.toJsonTree(dto);
    }

    // ---------------------------------------------------------------- two-factor (Authentication2faApi)

    /**
     * GET 2fa/totp: a new TOTP secret for the member, as GenerateTOTPResponse {qrCode, manualCode}:
     * qrCode is a data:image/png;base64 QR image of the otpauth:// URI (issuer the centre of
     * X-idcenter, account the member's e-mail), manualCode the same secret in base32 for typing in.
     * The secret waits for its first good code (verify); until then an enabled one keeps working.
     */
    static JsonElement generateTotp(HttpExchange ex) {
        Session s = authorize(ex);
        Member m = state.members.get(s.memberId);
        Center c = center(ex, m);
        byte[] key = new byte[TOTP_KEY_BYTES];
        RANDOM.nextBytes(key);
        String secret = base32(key);
        synchronized (BackendServer.class) { m.totpPendingKey = key; }
        String uri = "otpauth://totp/" + uriPart(c.name) + ":" + uriPart(m.email) + "?secret=" + secret
                + "&issuer=" + uriPart(c.name) + "&algorithm=SHA1&digits=" + TOTP_DIGITS + "&period=" + TOTP_STEP_S;
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(uri)));
        o.addProperty("manualCode", secret);
        return o;
    }

    /**
     * POST 2fa/verify, body AuthCodeRequest {value}: checks a code from the member's authenticator
     * against the newest secret (the current 30 s step or the one either side). A good code enables
     * two-factor (isEnabledTOTP2FA in the login answer and the settings); a wrong, expired or
     * already used code gets 400/1006, a member without a secret 400/1007.
     */
    static void verifyTotp(HttpExchange ex, JsonObject body) {
        Session s = authorize(ex);
        Member m = state.members.get(s.memberId);
        String code = str(body, "value");
        if (!code.matches("\\d{" + TOTP_DIGITS + "}")) throw new ApiError(400, E_MISSING, "value must be the " + TOTP_DIGITS + "-digit code");
        synchronized (BackendServer.class) {
            boolean pending = m.totpPendingKey != null;
            byte[] key = pending ? m.totpPendingKey : m.totpKey;
            if (key == null) throw new ApiError(400, E_TOTP_SETUP, "No authenticator app has been set up");
            long now = System.currentTimeMillis() / 1000 / TOTP_STEP_S, step = -1;
            for (long t = now - 1; t <= now + 1; t++) {
                if (MessageDigest.isEqual(totp(key, t).getBytes(StandardCharsets.US_ASCII), code.getBytes(StandardCharsets.US_ASCII))) step = t;
            }
            if (step < 0 || (!pending && step <= m.totpLastStep)) {
                throw new ApiError(400, E_TOTP_CODE, "The code is wrong or has expired");
            }
            m.totpKey = key; m.totpPendingKey = null; m.totpLastStep = step;
            m.totp2fa = true;
        }
    }

    /** RFC 6238 / RFC 4226: HMAC-SHA1 of the big-endian step counter, dynamically truncated. */
    static String totp(byte[] key, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%0" + TOTP_DIGITS + "d", bin % (int) Math.pow(10, TOTP_DIGITS));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 4648 base32 without padding, the form authenticator apps take. */
    static String base32(byte[] data) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder out = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) { out.append(alphabet.charAt((buffer >> (bits - 5)) & 31)); bits -= 5; }
        }
        if (bits > 0) out.append(alphabet.charAt((buffer << (5 - bits)) & 31));
        return out.toString();
    }

    /** A part of the otpauth:// URI, percent-encoded (spaces as %20, as the key-URI format asks). */
    static String uriPart(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** PNG of a QR code holding text (ZXing encodes, ImageIO writes). */
    static byte[] qrPng(String text) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256, Map.of(EncodeHintType.MARGIN, 2));
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < bits.getHeight(); y++) {
                for (int x = 0; x < bits.getWidth(); x++) img.setRGB(x, y, bits.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The session of the X-accesstoken header, or 401. */
    static Session authorize(HttpExchange ex) {
        Session s = session(header(ex, "X-accesstoken"));
        if (s == null) throw new ApiError(401, E_TOKEN, "Missing, invalid or expired access token");
        return s;
    }

    /** The member of the X-accesstoken header's session, or 401. */
    static Member member(HttpExchange ex) {
        return state.members.get(authorize(ex).memberId);
    }

    /** The session of the X-accesstoken header (401 without one), which must be member idMember's (403). */
    static Session authorizeMember(HttpExchange ex, String idMember) {
        Session s = authorize(ex);
        if (!String.valueOf(s.memberId).equals(idMember)) throw new ApiError(403, E_TOKEN, "Not allowed for this member");
        return s;
    }

    static Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = state.sessions.get(token);
        if (s != null && s.expires < System.currentTimeMillis()) {
            state.sessions.remove(token);
            return null;
        }
        return s;
    }

    /** The centre of X-idcenter; blank or "-1" (none chosen yet) means the member's default centre. */
    static Center center(HttpExchange ex, Member m) {
        String raw = header(ex, "X-idcenter");
        int id;
        if (raw.isEmpty() || raw.equals("-1")) id = m.defaultCenter;
        else {
            try { id = Integer.parseInt(raw); } catch (NumberFormatException e) { id = -2; }
        }
        if (!m.centers.contains(id)) throw new ApiError(400, E_CENTER, "The member does not belong to centre " + raw);
        return state.centers.get(id);
    }

    static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) throw new ApiError(400, E_BAD_BODY, key + " must be a string");
        return e.getAsString().trim();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return (int) Math.round(e.getAsDouble());
        } catch (RuntimeException x) {
            throw new ApiError(400, E_MISSING, key + " must be a number");
        }
    }

    /** A path or query value that must be a positive whole number, or 400. */
    static int positive(String raw, String name) {
        try {
            int v = Integer.parseInt(raw);
            if (v > 0) return v;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiError(400, E_MISSING, name + " must be a positive number");
    }

    /** A query value that must be a whole number, or [fallback] when the query leaves it out. */
    static int intParam(Map<String, String> query, String key, int fallback) {
        String v = query.get(key);
        if (v == null || v.isEmpty()) return fallback;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) {
            throw new ApiError(400, E_MISSING, key + " must be a number");
        }
    }

    /** A number the body may leave out or null: 0 then. */
    static int optional(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? num(o, key) : 0;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static int age(String birthdate) {
        return java.time.Period.between(java.time.LocalDate.parse(birthdate), java.time.LocalDate.now()).getYears();
    }

    static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
