package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in endpoints of terms consent and password recovery: AcceptLopdUseCase
 * (LopdApi.updateLopd) and ResetPasswordUseCase (ResetPasswordApi.resetPassword). Their paths are
 * the app's own path strings, n2131951979 and n2131951981 (placeholder values in numbered.xml), on
 * server_host.
 */
final class AuthEndpoints {

    static final String P_LOPD = "n2131951979";
    static final String P_RESET_PASSWORD = "n2131951981";
    /** No member has the e-mail a password reset asked for. */
    static final int E_UNKNOWN_EMAIL = 1008;

    /** Last reset token sent to each e-mail (the stand-in for the e-mail itself). */
    static final Map<String, String> resetOutbox = new ConcurrentHashMap<>();

    private AuthEndpoints() {}

    /** Serves the path if it is one of these; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals(P_LOPD)) updateLopd(ex, BackendServer.need(ex, "PUT"));
        else if (path.equals(P_RESET_PASSWORD)) resetPassword(BackendServer.need(ex, "POST"));
        else return false;
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** PUT lopd, body ParamsLopd {isAcceptedLOPD, isAceptedBiometricLOPD}: records the session member's consent. */
    static void updateLopd(HttpExchange ex, JsonObject body) {
        BackendServer.Session s = BackendServer.authorize(ex);
        boolean lopd = flag(body, "isAcceptedLOPD"), biometric = flag(body, "isAceptedBiometricLOPD");
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        m.acceptedLopd = lopd;
        m.acceptedBiometricLopd = biometric;
        m.answeredBiometrics = true;
    }

    /** POST reset password, body ParamsResetPassword {email, idTgCustom?}: sends a reset link, or 400/1008. */
    static void resetPassword(JsonObject body) {
        String email = BackendServer.str(body, "email").toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A valid email is required");
        }
        Integer id = BackendServer.state.membersByEmail.get(email);
        if (id == null) throw new BackendServer.ApiError(400, E_UNKNOWN_EMAIL, "There is no member with that email");
        String token = BackendServer.newToken();
        resetOutbox.put(email, token);
        System.out.println("[backend] password reset for " + email + ": token " + token);
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must be true or false");
        }
        return e.getAsBoolean();
    }
}
