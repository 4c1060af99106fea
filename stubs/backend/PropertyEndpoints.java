package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, account properties: PUT api/v1/users/{id} (api_base_url + api_resource_user,
 * network.PropertyPermissionApi.updatePropertyPermission through app.account3.OnBoardingPermissionChecker,
 * PropertyPermissionViewModel). Body CheckPropertyPermission {idEntity, propertyName, propertyValue}: sets a boolean
 * property of the session's member; 200 without body. Known property: isActiveOnBoarding (the induction assistant,
 * SettingsData memberPermission.isActiveOnBoarding, off until set). idEntity not the path's id or an unknown
 * property 400/1001; another member's id 403/1401.
 */
public final class PropertyEndpoints {

    static final Pattern P_USER = Pattern.compile("api/v1/users/([^/]+)");
    static final String ON_BOARDING = "isActiveOnBoarding";

    private static final Map<BackendServer.Member, Map<String, Boolean>> PROPERTIES = new WeakHashMap<>();

    private PropertyEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_USER.matcher(path);
        if (!m.matches()) return false;
        JsonObject body = BackendServer.need(ex, "PUT");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        if (!m.group(1).equals(String.valueOf(BackendServer.num(body, "idEntity")))) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idEntity must be the user of the path");
        }
        String name = BackendServer.str(body, "propertyName");
        if (!ON_BOARDING.equals(name)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown property " + name);
        if (!body.has("propertyValue") || !body.get("propertyValue").isJsonPrimitive()
                || !body.getAsJsonPrimitive("propertyValue").isBoolean()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "propertyValue (true or false) is required");
        }
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        synchronized (PROPERTIES) {
            PROPERTIES.computeIfAbsent(member, k -> new HashMap<>()).put(name, body.get("propertyValue").getAsBoolean());
        }
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** Whether the member has the induction assistant on (SettingsData memberPermission). */
    static boolean onBoarding(BackendServer.Member member) {
        synchronized (PROPERTIES) {
            return PROPERTIES.getOrDefault(member, Map.of()).getOrDefault(ON_BOARDING, false);
        }
    }
}
