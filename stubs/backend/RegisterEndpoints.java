package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in, sign-up (baseUrl + signup_centers_url / signup_validate_email_url, RegisterApi through
 * signup.AuthApi; no session needed):
 * GET api/v1/register/centers: the centres open to registration (CentersToRegisterItem: id, name, publicToken =
 * the centre's appKey, terms page, regional configuration);
 * POST api/v1/register/validate-email?email=..&centerToken=..: 200 when the e-mail can register at that centre;
 * 400/1001 not an e-mail, 400/1005 unknown centre token, 400/5303 the e-mail already has an account;
 * POST api/v1/register/signup?centerToken=.., body RegisterData (the form's names, e-mail, phone and password,
 * the steps' gender, birthday and height, the terms' consents): the new member of that centre, logged in
 * (SignUpResponse: idUser, token, codeLanguage, signUpCenters); 400/1001 a field missing or wrong (a password
 * not 8-15 characters with a letter and a digit, the terms not accepted), 400/1005 unknown centre token,
 * 400/5303 the e-mail already has an account;
 * POST api/v1/register/verification-email (session): the e-mail that verifies the member's address sent
 * again (its link's token, lastVerificationToken); GET api/v1/register/verify-email?token=..: the link of
 * that e-mail, which verifies the address (the settings stop answering 5317); 404/1404 unknown token.
 */
public final class RegisterEndpoints {

    static final String P_CENTERS = "api/v1/register/centers";
    static final String P_VALIDATE_EMAIL = "api/v1/register/validate-email";
    static final String P_SIGN_UP = "api/v1/register/signup";
    static final String P_VERIFICATION_EMAIL = "api/v1/register/verification-email";
    static final String P_VERIFY_EMAIL = "api/v1/register/verify-email";

    /** The last verification link's token sent to each member (the stand-in for the e-mail). */
    private static final Map<BackendServer.Member, String> VERIFICATION = new WeakHashMap<>();
    static final int E_EMAIL_IN_USE = 5303;
    private static final SecureRandom RANDOM = new SecureRandom();

    private RegisterEndpoints() { }

    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.equals(P_CENTERS)) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, centers());
            return true;
        }
        if (path.equals(P_VALIDATE_EMAIL)) {
            BackendServer.need(ex, "POST");
            validateEmail(query.getOrDefault("email", "").trim(), query.getOrDefault("centerToken", ""));
            BackendServer.send(ex, 200, null);
            return true;
        }
        if (path.equals(P_VERIFICATION_EMAIL)) {
            BackendServer.need(ex, "POST");
            BackendServer.Member m = BackendServer.member(ex);
            synchronized (VERIFICATION) {
                VERIFICATION.put(m, BackendServer.newToken());
            }
            BackendServer.send(ex, 200, null);
            return true;
        }
        if (path.equals(P_VERIFY_EMAIL)) {
            BackendServer.needMethod(ex, "GET");
            String token = query.getOrDefault("token", "");
            synchronized (VERIFICATION) {
                BackendServer.Member m = VERIFICATION.entrySet().stream().filter(e -> e.getValue().equals(token))
                        .map(Map.Entry::getKey).findFirst()
                        .orElseThrow(() -> new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "Unknown link"));
                m.emailVerified = true;
                VERIFICATION.remove(m);
            }
            BackendServer.send(ex, 200, null);
            return true;
        }
        if (path.equals(P_SIGN_UP)) {
            JsonObject body = BackendServer.need(ex, "POST");
            BackendServer.send(ex, 200, signUp(query.getOrDefault("centerToken", ""), body));
            return true;
        }
        return false;
    }

    /** The token of the last verification link sent to the member with [email], as he would open it; null when none was. */
    public static String lastVerificationToken(String email) {
        synchronized (VERIFICATION) {
            return VERIFICATION.entrySet().stream().filter(e -> e.getKey().email.equals(email.toLowerCase()))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
        }
    }

    static JsonArray centers() {
        JsonArray list = new JsonArray();
        String base = "http://127.0.0.1:" + BackendServer.port() + "/";
        for (BackendServer.Center c : BackendServer.state.centers.values()) {
            // The regional configuration a member of the centre gets (SettingsData), in the default language.
            BackendServer.Member anyone = new BackendServer.Member();
            JsonObject settings = BackendServer.settings(anyone, c, "");
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("publicToken", c.appKey);
            o.addProperty("publicLOPDUrl", base + "static/privacy.html");
            o.add("regionalConfiguration", settings.get("regionalConfiguration"));
            o.addProperty("isActiveBiometricsLOPD", false);
            list.add(o);
        }
        return list;
    }

    /** Registers the member the body describes at the centre of centerToken, and opens his session. */
    static JsonObject signUp(String centerToken, JsonObject body) {
        String email = BackendServer.str(body, "email").trim().toLowerCase();
        validateEmail(email, centerToken);
        BackendServer.Center center = BackendServer.state.centers.values().stream()
                .filter(c -> c.appKey.equals(centerToken)).findFirst().get();
        String name = BackendServer.str(body, "name").trim(), lastName = BackendServer.str(body, "lastName").trim();
        String password = BackendServer.str(body, "password");
        if (name.isEmpty() || lastName.isEmpty()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Name and last name are required");
        }
        if (!password.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The password needs 8 to 15 characters with a letter and a digit");
        }
        JsonObject terms = body.has("terms") && body.get("terms").isJsonObject() ? body.getAsJsonObject("terms") : null;
        if (terms == null || !terms.has("accepted") || !terms.get("accepted").getAsBoolean()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The terms and privacy policy must be accepted");
        }
        BackendServer.Member m = new BackendServer.Member();
        synchronized (BackendServer.class) {
            if (BackendServer.state.membersByEmail.containsKey(email)) {
                throw new BackendServer.ApiError(400, E_EMAIL_IN_USE, "This e-mail already has an account");
            }
            m.id = BackendServer.state.members.keySet().stream().mapToInt(Integer::intValue).max().orElse(1000) + 1;
            m.email = email; m.name = name; m.lastName = lastName;
            m.photoUrl = "static/nofoto.jpg";
            m.publicToken = BackendServer.newToken();
            m.salt = new byte[16];
            RANDOM.nextBytes(m.salt);
            m.passwordHash = BackendServer.hash(password, m.salt);
            if (body.has("gender") && !body.get("gender").isJsonNull()) m.gender = body.get("gender").getAsInt();
            if (body.has("height") && body.get("height").getAsInt() > 0) m.height = body.get("height").getAsInt();
            String birthday = body.has("birthday") && !body.get("birthday").isJsonNull() ? body.get("birthday").getAsString() : "";
            if (birthday.length() >= 10) m.birthdate = birthday.substring(0, 10);
            m.acceptedLopd = true;
            m.acceptedBiometricLopd = terms.has("answered") && terms.get("answered").getAsBoolean();
            m.centers.add(center.id);
            m.defaultCenter = center.id;
            BackendServer.state.members.put(m.id, m);
            BackendServer.state.membersByEmail.put(m.email, m.id);
        }
        JsonObject preference = body.has("preference") && body.get("preference").isJsonObject() ? body.getAsJsonObject("preference") : null;
        if (preference != null && preference.has("wantPreference")) {
            NotificationPushEndpoints.setWantsPush(m, preference.get("wantPreference").getAsBoolean());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("idUser", m.id);
        answer.addProperty("token", BackendServer.openSession(m, ""));
        answer.addProperty("codeLanguage", m.codeLanguage);
        JsonObject item = new JsonObject();
        item.addProperty("id", center.id);
        item.addProperty("name", center.name);
        item.addProperty("address", center.address);
        item.addProperty("publicToken", m.publicToken);
        item.addProperty("isDefaultProfile", true);
        item.addProperty("isRequiredMember2FA", center.required2FA);
        JsonArray centers = new JsonArray();
        centers.add(item);
        answer.add("signUpCenters", centers);
        answer.addProperty("isActiveVerificationEmailOnSignup", false);
        return answer;
    }

    static void validateEmail(String email, String centerToken) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A valid e-mail is required");
        }
        boolean centerKnown = BackendServer.state.centers.values().stream().anyMatch(c -> c.appKey.equals(centerToken));
        if (!centerKnown) throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "Unknown centre");
        if (BackendServer.state.membersByEmail.containsKey(email.toLowerCase())) {
            throw new BackendServer.ApiError(400, E_EMAIL_IN_USE, "This e-mail already has an account");
        }
    }
}
