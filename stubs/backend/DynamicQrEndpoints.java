/*
 * Backend stand-in, dynamic access QR, both called by app.qr.QrDynamicApi.getDynamicQr (server_host n2131953847
 * + path in api_urls.xml) -> QrDynamicDto {value}: a PNG (Base64) of a QR holding an access code of the X-accesstoken
 * session's member at the session's centre (X-idcenter), valid QrEndpoints.TIME_TO_LIVE_S seconds. The member has one
 * dynamic code at a time; codes are kept with QrEndpoints' (QrEndpoints.codes()), where a centre's reader checks them.
 * GET api/v1/qr/dynamic (user_profile_qr_dynamic), app.coroutines.QrAuthDynamicRepository for
 * app.qr.viewmodels.QrDynamicViewModel (qrcode.NewInstanceQrLambda): a new instance, a new code that replaces the
 * member's current one. GET api/v1/qr/dynamic/value (user_qr_dynamic_value), app.coroutines.QrDynamicValueRepository
 * for app.qr.viewmodels.GetQrDynamicViewModel (qrcode.GetQrDynamicLambda): the member's current code while it is
 * valid, else a new one. A centre not the member's 400/1005.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class DynamicQrEndpoints {

    static final String P_NEW_INSTANCE = "api/v1/qr/dynamic";
    static final String P_VALUE = "api/v1/qr/dynamic/value";

    /** Per server run: each member's current dynamic access code. */
    private static final Map<BackendServer.State, Map<Integer, String>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private DynamicQrEndpoints() { }

    private static Map<Integer, String> current() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> new HashMap<>());
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_NEW_INSTANCE) && !path.equals(P_VALUE)) return false;
        BackendServer.need(ex, "GET");
        BackendServer.send(ex, 200, dynamicQr(ex, path.equals(P_NEW_INSTANCE)));
        return true;
    }

    /** The member's dynamic QR: a new code if asked for a new instance or if the current one is gone or expired. */
    static JsonObject dynamicQr(HttpExchange ex, boolean newInstance) {
        BackendServer.Member m = BackendServer.member(ex);
        BackendServer.Center c = BackendServer.center(ex, m);
        Map<String, QrEndpoints.AccessCode> codes = QrEndpoints.codes();
        String code;
        synchronized (RUNS) {
            code = current().get(m.id);
            QrEndpoints.AccessCode held = code == null ? null : codes.get(code);
            if (newInstance || held == null || held.centerId != c.id || System.currentTimeMillis() > held.expires) {
                if (code != null) codes.remove(code);
                QrEndpoints.AccessCode fresh = new QrEndpoints.AccessCode();
                fresh.code = BackendServer.newToken();
                fresh.memberId = m.id;
                fresh.centerId = c.id;
                fresh.expires = System.currentTimeMillis() + QrEndpoints.TIME_TO_LIVE_S * 1000L;
                codes.put(fresh.code, fresh);
                current().put(m.id, fresh.code);
                code = fresh.code;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", Base64.getEncoder().encodeToString(BackendServer.qrPng(code)));
        return o;
    }

    /**
     * The access check of centre centerId's reader for the text of a member's QR (a dynamic or time-limited one):
     * the member it admits, or null if the code is not one issued for that centre or is no longer valid.
     */
    public static Integer readerAdmits(String scanned, int centerId) {
        QrEndpoints.AccessCode c = QrEndpoints.codes().get(scanned);
        if (c == null || c.centerId != centerId || System.currentTimeMillis() > c.expires) return null;
        return c.memberId;
    }
}
