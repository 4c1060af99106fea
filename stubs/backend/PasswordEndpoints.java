package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * Backend stand-in: the password change (app.api.PasswordApi.updatePassword, auth.ChangePasswordRequest).
 * POST api/v1/members/{idMember}/password, body Password {password}, for the member of the X-accesstoken
 * session: the new password replaces the old one for login at once; answers 200 with no body.
 * The settings' change (app.account.usecase.ChangePasswordRepository, ChangePasswordApi) posts ChangePasswordParameters
 * {passOld, passNew} to the same path: the current password must match (else 400/1002), and the answer is the envelope
 * ChangePasswordResult reads, {d: {d: "{\"resultado\":\"true\"}"}}.
 */
final class PasswordEndpoints {
    static final String P_PREFIX = "api/v1/members/", P_SUFFIX = "/password";

    private PasswordEndpoints() { }

    static boolean matches(String path) {
        return path.startsWith(P_PREFIX) && path.endsWith(P_SUFFIX);
    }

    static void handle(HttpExchange ex, String path) throws java.io.IOException {
        JsonObject body = BackendServer.need(ex, "POST");
        String idMember = path.substring(P_PREFIX.length(), path.length() - P_SUFFIX.length());
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        boolean withCurrent = body.has("passNew");
        String password = BackendServer.str(body, withCurrent ? "passNew" : "password");
        // The app's own rule (CreateNewPasswordClickListener): 8 to 15 characters, a digit and a letter.
        if (!password.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING,
                    "password must be 8 to 15 characters with at least one digit and one letter");
        }
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        if (withCurrent && !java.security.MessageDigest.isEqual(m.passwordHash, BackendServer.hash(BackendServer.str(body, "passOld"), m.salt))) {
            throw new BackendServer.ApiError(400, BackendServer.E_CREDENTIALS, "Incorrect current password");
        }
        synchronized (BackendServer.class) {
            m.passwordHash = BackendServer.hash(password, m.salt);
            m.failedLogins = 0;
        }
        JsonObject envelope = null;
        if (withCurrent) {
            JsonObject result = new JsonObject();
            result.addProperty("d", "{\"resultado\":\"true\"}");
            envelope = new JsonObject();
            envelope.add("d", result);
        }
        BackendServer.send(ex, 200, envelope);
    }
}
