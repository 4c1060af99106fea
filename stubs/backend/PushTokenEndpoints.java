/*
 * Backend stand-in, push token registration (app.api.RegisterTokenApi; the caller in the first commit
 * is app.account.usecase.RegisterPushToken, reached from FirebaseControlMessagingService.onNewToken).
 * POST of a RegisterTokenData {token, os, idTgCustom, hardwareId} stores the device's Firebase token for
 * the member of the X-accesstoken session, one token per device (the session's deviceId); a newer token
 * of the same device replaces the older one. The path is the app's own path string, for now the
 * placeholder value of numbered.xml (n2131951990). Tokens live with the server state (afresh on start).
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PushTokenEndpoints {
    static final String P_REGISTER_TOKEN = "n2131951990";   // POST RegisterTokenData -> 200, no body

    /** "memberId/deviceId" -> token, per server state. */
    private static final Map<BackendServer.State, Map<String, String>> TOKENS = new WeakHashMap<>();

    private PushTokenEndpoints() { }

    /** Serves the path if it is this endpoint; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        if (!path.equals(P_REGISTER_TOKEN)) return false;
        register(ex, BackendServer.need(ex, "POST"));
        BackendServer.send(ex, 200, null);
        return true;
    }

    static void register(HttpExchange ex, JsonObject body) {
        BackendServer.Session s = BackendServer.authorize(ex);
        String token = BackendServer.str(body, "token");
        if (token.isEmpty()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "token is required");
        synchronized (TOKENS) {
            TOKENS.computeIfAbsent(BackendServer.state, st -> new LinkedHashMap<>())
                    .put(s.memberId + "/" + s.deviceId, token);
        }
    }

    /** The push token stored for the member's device, or null (what the server would push to). */
    public static String pushToken(int memberId, String deviceId) {
        synchronized (TOKENS) {
            Map<String, String> m = TOKENS.get(BackendServer.state);
            return m == null ? null : m.get(memberId + "/" + deviceId);
        }
    }
}
