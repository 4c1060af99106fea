/*
 * Backend stand-in, the centre's integration settings:
 *   GET api/v1/settings/integrations/{case}   MAIN_DOMAIN + URL_SETTINGS_GET_INTEGRATION_BY_CASE (api_urls.xml),
 *       remote.api.RawUrlApi.fetchBasicValue through app.account.usecase.IntegrationRepository.getIntegrationValue
 *       -> BasicValue {value}: the value the X-idcenter centre set for that integration case.
 * The demo centre has three: EXTERNAL_BOOKING (the page of its outside booking provider), OCCUPANCY (its live
 * occupancy page) and LESMILLES_INTEGRATION (the page of its on-demand workouts, which its centre section of that
 * kind opens). A case the centre has not set 404/1404 (the app shows the first error's message); needs an
 * X-accesstoken session (401/1401) of a member of the centre (400/1005).
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

final class IntegrationEndpoints {

    static final String P_PREFIX = "api/v1/settings/integrations/";

    private static final Gson GSON = new Gson();

    /** Integration case -> value, by centre id. */
    static final Map<Integer, Map<String, String>> INTEGRATIONS = Map.of(
            BackendServer.DEMO_CENTER_ID, Map.of(
                    "EXTERNAL_BOOKING", "https://booking.fitclub.test/centres/501",
                    "OCCUPANCY", "https://occupancy.fitclub.test/centres/501",
                    "LESMILLES_INTEGRATION", "https://ondemand.fitclub.test/centres/501"));

    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        if (!path.startsWith(P_PREFIX) || path.length() == P_PREFIX.length() || path.indexOf('/', P_PREFIX.length()) >= 0) return false;
        BackendServer.need(ex, "GET");
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Center c = BackendServer.center(ex, BackendServer.state.members.get(s.memberId));
        String integrationCase = path.substring(P_PREFIX.length());
        String value = INTEGRATIONS.getOrDefault(c.id, Map.of()).get(integrationCase);
        if (value == null)
            throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "The centre has no integration " + integrationCase);
        BackendServer.send(ex, 200, GSON.toJsonTree(BackendServer.map("value", value)));
        return true;
    }
}
