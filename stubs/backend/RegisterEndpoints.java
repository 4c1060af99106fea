package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Backend stand-in, sign-up (baseUrl + signup_centers_url / signup_validate_email_url, RegisterApi through
 * signup.AuthApi; no session needed):
 * GET api/v1/register/centers: the centres open to registration (CentersToRegisterItem: id, name, publicToken =
 * the centre's appKey, terms page, regional configuration);
 * POST api/v1/register/validate-email?email=..&centerToken=..: 200 when the e-mail can register at that centre;
 * 400/1001 not an e-mail, 400/1005 unknown centre token, 400/5303 the e-mail already has an account.
 */
public final class RegisterEndpoints {

    static final String P_CENTERS = "api/v1/register/centers";
    static final String P_VALIDATE_EMAIL = "api/v1/register/validate-email";
    static final int E_EMAIL_IN_USE = 5303;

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
        return false;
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
