package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in, corporate sign-up (baseUrl + corporate_check_email_url / corporate_validate_code_url,
 * app.api.AuthApi through partner.PartnerRepository; no session needed). A company with an agreement
 * registers its e-mail domain at a centre (the demo: acciona.test at the demo centre):
 * POST api/v1/corporate/signup/check-email?email=..: 200 with the centre (CenterRegisterInfo) and a
 * six-digit code sent to the e-mail; 400/1001 not an e-mail, 404/5320 no agreement for its domain, 400/5303
 * the e-mail already has an account, 429/5321 after three codes sent to it without one being validated;
 * POST api/v1/corporate/signup/validate-code?centerToken=.., body AccionaValidateCode {email, temporalCode}:
 * AccionaValidateCodeResponse {isValid, temporalCodeKey}, the key only when the code is the last one sent
 * for that centre; 400/1005 unknown centre token.
 */
public final class CorporateEndpoints {

    static final String P_CHECK_EMAIL = "api/v1/corporate/signup/check-email";
    static final String P_VALIDATE_CODE = "api/v1/corporate/signup/validate-code";
    static final String DEMO_DOMAIN = "acciona.test";
    static final int E_NOT_CORPORATE = 5320, E_TOO_MANY = 5321;
    static final int MAX_CODES = 3;

    /** What a server start holds: agreements, the codes sent (the stand-in for the e-mail). */
    private static final class Corporate {
        final BackendServer.State owner;
        final Map<String, Integer> agreements = new ConcurrentHashMap<>(); // domain -> centre id
        final Map<String, Integer> codes = new ConcurrentHashMap<>();      // email -> last code
        final Map<String, Integer> sent = new ConcurrentHashMap<>();       // email -> codes sent
        Corporate(BackendServer.State owner) { this.owner = owner; }
    }

    private static Corporate corporate;

    private CorporateEndpoints() {}

    private static synchronized Corporate corporate() {
        if (corporate == null || corporate.owner != BackendServer.state) {
            corporate = new Corporate(BackendServer.state);
            corporate.agreements.put(DEMO_DOMAIN, BackendServer.DEMO_CENTER_ID);
        }
        return corporate;
    }

    /** The last code sent to an e-mail, as the member would read it; null when none was. */
    public static Integer lastCode(String email) {
        return corporate().codes.get(email.toLowerCase());
    }

    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.equals(P_CHECK_EMAIL)) {
            BackendServer.need(ex, "POST");
            BackendServer.send(ex, 200, checkEmail(query.getOrDefault("email", "").trim().toLowerCase()));
            return true;
        }
        if (path.equals(P_VALIDATE_CODE)) {
            JsonObject body = BackendServer.need(ex, "POST");
            BackendServer.send(ex, 200, validateCode(query.getOrDefault("centerToken", ""), body));
            return true;
        }
        return false;
    }

    static JsonObject checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A valid e-mail is required");
        }
        Corporate c = corporate();
        Integer centerId = c.agreements.get(email.substring(email.indexOf('@') + 1));
        if (centerId == null) throw new BackendServer.ApiError(404, E_NOT_CORPORATE, "No company agreement for this e-mail");
        if (BackendServer.state.membersByEmail.containsKey(email)) {
            throw new BackendServer.ApiError(400, RegisterEndpoints.E_EMAIL_IN_USE, "This e-mail already has an account");
        }
        int sent = c.sent.getOrDefault(email, 0);
        if (sent >= MAX_CODES) throw new BackendServer.ApiError(429, E_TOO_MANY, "Too many attempts");
        int code = 100000 + (int) (Math.random() * 900000);
        c.codes.put(email, code);
        c.sent.put(email, sent + 1);
        System.out.println("[backend] corporate sign-up code for " + email + ": " + code);
        return center(BackendServer.state.centers.get(centerId));
    }

    static JsonObject validateCode(String centerToken, JsonObject body) {
        BackendServer.Center center = BackendServer.state.centers.values().stream()
                .filter(x -> x.appKey.equals(centerToken)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(400, BackendServer.E_CENTER, "Unknown centre"));
        String email = BackendServer.str(body, "email").toLowerCase();
        JsonElement code = body.get("temporalCode");
        if (code == null || !code.isJsonPrimitive() || !code.getAsJsonPrimitive().isNumber()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "temporalCode must be a number");
        }
        Corporate c = corporate();
        Integer agreed = c.agreements.get(email.substring(email.indexOf('@') + 1));
        boolean valid = agreed != null && agreed == center.id && code.getAsInt() == c.codes.getOrDefault(email, -1);
        JsonObject o = new JsonObject();
        o.addProperty("isValid", valid);
        if (valid) {
            c.codes.remove(email);
            c.sent.remove(email);
            o.addProperty("temporalCodeKey", BackendServer.newToken());
        }
        return o;
    }

    static JsonObject center(BackendServer.Center c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("publicToken", c.appKey);
        o.addProperty("publicLOPDUrl", "http://127.0.0.1:" + BackendServer.port() + "/static/privacy.html");
        o.addProperty("isImperialMetric", false);
        o.addProperty("isActiveBiometricsLOPD", false);
        return o;
    }
}
