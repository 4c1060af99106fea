/*
 * Backend stand-in, push-token registration: POST n2131951990 (server_host + the app's path string,
 * for now the placeholder value numbered.xml gives it), called by app.api.RegisterTokenApi through
 * app.account.usecase.RegisterPushToken when Firebase hands the app a new token
 * (FirebaseControlMessagingService.onNewToken). Body RegisterTokenData {token, os, idTgCustom?,
 * hardwareId}: the device of the X-accesstoken session's member gets that member's pushes at the
 * token; 200 without body. A missing or blank token or os gets 400/1001. Tokens are kept per member
 * and server state (a restart starts afresh); registering a token again keeps it once.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PushTokenEndpoints {
    static final String P_REGISTER_TOKEN = "n2131951990";

    /** Registered tokens by member, per server state. */
    private static final Map<BackendServer.State, Map<Integer, Set<String>>> TOKENS = new WeakHashMap<>();

    private PushTokenEndpoints() { }

    /** Serves the path if it is this endpoint; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_REGISTER_TOKEN)) return false;
        JsonObject body = BackendServer.need(ex, "POST");
        BackendServer.Session s = BackendServer.authorize(ex);
        String token = BackendServer.str(body, "token");
        if (token.isEmpty() || BackendServer.str(body, "os").isEmpty()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "token and os are required");
        }
        BackendServer.optional(body, "idTgCustom"); // when sent, a number (400/1001 otherwise)
        synchronized (TOKENS) {
            TOKENS.computeIfAbsent(BackendServer.state, st -> new LinkedHashMap<>())
                    .computeIfAbsent(s.memberId, id -> new LinkedHashSet<>()).add(token);
        }
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** The tokens registered for the member, oldest first. */
    public static Set<String> tokens(int memberId) {
        synchronized (TOKENS) {
            Map<Integer, Set<String>> byMember = TOKENS.get(BackendServer.state);
            return byMember == null ? Set.of() : new LinkedHashSet<>(byMember.getOrDefault(memberId, Set.of()));
        }
    }
}
