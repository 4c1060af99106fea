/*
 * Backend stand-in, time-limited access QR: GET api/v1/qr/access-control/lifetime/{idCenter}
 * (server_host + user_qr_access_control_lifetime in api_urls.xml), called by app.qr.QrDynamicApi.getQrWithTimeOfLife
 * through app.coroutines.QrWithLifeRepository for app.qr.viewmodels.QrCodeViewModel. Answers QrWithTimeOfLife
 * {qrBase64, timeToLive}: a PNG (Base64) of a QR holding a new one-time access code of the X-accesstoken session's
 * member at centre idCenter, and the code's lifetime in seconds. Every call issues a new code; the codes are kept
 * per server state (member, centre, expiry) for the turnstile to check. A centre that is not a number 400/1001,
 * one the member does not belong to 400/1005.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class QrEndpoints {

    static final String P_LIFETIME_PREFIX = "api/v1/qr/access-control/lifetime/";   // + {idCenter}

    /** Seconds an access code (and so the QR showing it) stays valid. */
    static final int TIME_TO_LIVE_S = 30;

    /** An access code issued to a member for one centre. */
    static final class AccessCode { String code; int memberId, centerId; long expires; }

    private static final Map<BackendServer.State, Map<String, AccessCode>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private QrEndpoints() { }

    /** The access codes issued in this server run, by code. */
    static Map<String, AccessCode> codes() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> Collections.synchronizedMap(new HashMap<>()));
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith(P_LIFETIME_PREFIX)) return false;
        BackendServer.need(ex, "GET");
        BackendServer.send(ex, 200, lifetime(ex, path.substring(P_LIFETIME_PREFIX.length())));
        return true;
    }

    /** GET access-control/lifetime/{idCenter}: a new access code of the session's member, as a QR. */
    static JsonElement lifetime(HttpExchange ex, String rawCenter) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        int centerId;
        try {
            centerId = Integer.parseInt(rawCenter);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idCenter must be a number");
        }
        if (!m.centers.contains(centerId)) {
            throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + centerId);
        }
        AccessCode c = new AccessCode();
        c.code = BackendServer.newToken();
        c.memberId = m.id;
        c.centerId = centerId;
        c.expires = System.currentTimeMillis() + TIME_TO_LIVE_S * 1000L;
        codes().put(c.code, c);
        JsonObject o = new JsonObject();
        o.addProperty("qrBase64", Base64.getEncoder().encodeToString(BackendServer.qrPng(c.code)));
        o.addProperty("timeToLive", TIME_TO_LIVE_S);
        return o;
    }
}
