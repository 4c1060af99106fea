/*
 * Backend stand-in: the partner apps a member can open from this app (app.api.LoyaltyApi, called by
 * app.account.usecase.ExternalAppRepository for presentation.rewards.LoyaltyViewModel).
 * GET api/v1/accounts/{idMember}/external-apps?environment=loyalty (MAIN_DOMAIN + URL_GET_EXTERNAL_APP2)
 * answers the partner loyalty app of the X-idcenter centre, in one body that carries both shapes the
 * app parses from it: LoyaltyInfoApp {url, package, token, appKey} and ExternalApp {packageAndroid,
 * autologinUrl}. token and appKey are the member's public token and the centre's appKey, the pair
 * POST api/v1/auth/auto-login accepts, so the partner app can sign the member in. Needs the
 * X-accesstoken session of that same member (403/1401 otherwise); an unknown environment is 400/1001.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class ExternalAppEndpoints {
    static final String P_PREFIX = "api/v1/accounts/", P_SUFFIX = "/external-apps";
    /** Android package of the partner loyalty app. */
    static final String LOYALTY_PACKAGE = "com.fitclub.loyalty";

    private static final Gson GSON = new Gson();

    private ExternalAppEndpoints() {}

    static boolean matches(String path) {
        return path.startsWith(P_PREFIX) && path.endsWith(P_SUFFIX) && path.length() > P_PREFIX.length() + P_SUFFIX.length();
    }

    static JsonElement externalApp(HttpExchange ex, String path, Map<String, String> query) throws java.io.IOException {
        BackendServer.need(ex, "GET");
        String idMember = path.substring(P_PREFIX.length(), path.length() - P_SUFFIX.length());
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        BackendServer.Center c = BackendServer.center(ex, m);
        String environment = query.getOrDefault("environment", "");
        if (!environment.equals("loyalty"))
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown environment '" + environment + "'");
        String token = m.publicToken, appKey = c.appKey;
        String autologin = "fitclub://parameters?token=" + URLEncoder.encode(token, StandardCharsets.UTF_8)
                + "&appKey=" + URLEncoder.encode(appKey, StandardCharsets.UTF_8);
        return GSON.toJsonTree(BackendServer.map(
                "url", "http://127.0.0.1:" + BackendServer.port() + "/static/loyalty/" + c.id + ".html",
                "package", LOYALTY_PACKAGE, "token", token, "appKey", appKey,
                "packageAndroid", LOYALTY_PACKAGE, "autologinUrl", autologin));
    }
}
