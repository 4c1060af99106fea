/*
 * Biometric-consent part of the backend stand-in (see BackendServer): LopdApi.updateBiometryLopd, called
 * by AcceptLopdUseCase.acceptBiometryLopd for the biometric data screen (BiometricLopdViewModel). Its
 * path is the app's own path string n2131951841 (a placeholder value in numbered.xml) on server_host.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class BiometricConsentEndpoints {

    static final String P_BIOMETRIC_LOPD = "n2131951841";

    private BiometricConsentEndpoints() { }

    /** Serves the path if it is this one; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_BIOMETRIC_LOPD)) return false;
        update(ex, BackendServer.need(ex, "PUT"));
        BackendServer.send(ex, 200, null);
        return true;
    }

    /**
     * PUT, body ParamsBiometryLOPD {isAceptedBiometricLOPD}: gives or withdraws the session member's
     * consent to the use of biometric data (a JSON boolean, else 400/1001). The settings answer
     * (memberPreference.terms) then reports it, and the member counts as having answered.
     */
    static void update(HttpExchange ex, JsonObject body) {
        BackendServer.Session s = BackendServer.authorize(ex);
        boolean accepted = AuthEndpoints.flag(body, "isAceptedBiometricLOPD");
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        m.acceptedBiometricLopd = accepted;
        m.answeredBiometrics = true;
    }
}
