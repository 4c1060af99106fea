/*
 * Backend stand-in, access control.
 * POST api/v1/qr/access-control (server_host n2131953850 + user_qr_access_control in api_urls.xml), called by
 * app.qr.QrAuthApi.authorizeQr through app.coroutines.IxtaRixControlRepository for app.qr.viewmodels.QrAuthViewModel:
 * body QrAuthAccess {authenticationType, accessType, deviceHashId, websiteHashId}, the accessData of the QR a turnstile
 * shows (QRDataAccessControl). A turnstile's QR holds a new access code (websiteHashId) valid TIME_TO_LIVE_S seconds;
 * while it is valid the turnstile opens for the X-accesstoken session's member (200, no body) if the member belongs to
 * the turnstile's centre. An unknown turnstile 404/1404; a code the turnstile did not issue, or other access types
 * than its QR's 400/1801; an expired code 400/1802; a centre not the member's 400/1005.
 * POST api/v1/members/facial-recognition/photo (server_host n2131953854 + face_recognition_photo in a_qrface.xml,
 * a path of this stand-in: the app's is unknown), called by app.api.ProfileApi.saveProfileBase64 through
 * app.facerecognition.FaceRecognitionUploader.uploadFaceImage: body SaveBase64Request {value: base64 PNG or JPEG}
 * -> SaveBase64Response {uri, name, folder, type}; the face is kept as the member's face for face-recognition access.
 * Without the member's biometric consent (BiometricConsentEndpoints) 403/1803; not a PNG/JPEG 400/1001.
 * The turnstiles (one, TG-GATE-01 at the demo centre) show their QR through turnstileQr, as the device would.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccessControlEndpoints {

    static final String P_QR_ACCESS = "api/v1/qr/access-control";
    static final String P_FACE = "api/v1/members/facial-recognition/photo";

    /** Seconds a turnstile's access code (and so the QR showing it) stays valid. */
    static final int TIME_TO_LIVE_S = 30;
    static final int E_CODE = 1801, E_EXPIRED = 1802, E_CONSENT = 1803;
    /** The access types a turnstile's QR asks for (QrAuthAccess authenticationType, accessType). */
    static final int AUTHENTICATION_QR = 1, ACCESS_ENTRY = 1;

    static final class Turnstile {
        String deviceHashId; int centerId;
        final Map<String, Long> codes = new HashMap<>();        // access code -> expiry
        final List<Integer> openings = new ArrayList<>();       // members it opened for
    }

    static final class Run {
        final Map<String, Turnstile> turnstiles = new HashMap<>();
        final Map<Integer, byte[]> faces = new HashMap<>();
    }

    private static final Map<BackendServer.State, Run> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private AccessControlEndpoints() { }

    private static Run run() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> {
            Run r = new Run();
            Turnstile t = new Turnstile();
            t.deviceHashId = "TG-GATE-01";
            t.centerId = BackendServer.DEMO_CENTER_ID;
            r.turnstiles.put(t.deviceHashId, t);
            return r;
        });
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals(P_QR_ACCESS)) {
            authorizeQr(ex, BackendServer.need(ex, "POST"));
            BackendServer.send(ex, 200, null);
            return true;
        }
        if (path.equals(P_FACE)) {
            JsonObject body = BackendServer.need(ex, "POST");
            BackendServer.send(ex, 200, face(ex, BackendServer.str(body, "value")));
            return true;
        }
        return false;
    }

    /** POST access-control: opens the turnstile for the session's member while the scanned code is valid. */
    static void authorizeQr(HttpExchange ex, JsonObject body) {
        BackendServer.Member m = BackendServer.state.members.get(BackendServer.authorize(ex).memberId);
        synchronized (RUNS) {
            Turnstile t = run().turnstiles.get(BackendServer.str(body, "deviceHashId"));
            if (t == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No turnstile " + BackendServer.str(body, "deviceHashId"));
            Long expires = t.codes.get(BackendServer.str(body, "websiteHashId"));
            if (expires == null || BackendServer.num(body, "authenticationType") != AUTHENTICATION_QR
                    || BackendServer.num(body, "accessType") != ACCESS_ENTRY) {
                throw new BackendServer.ApiError(400, E_CODE, "Not a code of turnstile " + t.deviceHashId);
            }
            if (System.currentTimeMillis() > expires) throw new BackendServer.ApiError(400, E_EXPIRED, "The code has expired");
            if (!m.centers.contains(t.centerId)) {
                throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + t.centerId);
            }
            t.openings.add(m.id);
        }
    }

    /** POST facial-recognition photo: keeps the member's face, with the member's biometric consent. */
    static JsonObject face(HttpExchange ex, String base64) {
        BackendServer.Member m = BackendServer.state.members.get(BackendServer.authorize(ex).memberId);
        if (!m.acceptedBiometricLopd) {
            throw new BackendServer.ApiError(403, E_CONSENT, "The member has not consented to the use of biometric data");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "value must be base64");
        }
        String type;
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') type = "png";
        else if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) type = "jpg";
        else throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "value must be a PNG or JPEG image");
        synchronized (RUNS) {
            run().faces.put(m.id, bytes);
        }
        String folder = "static/faces/" + m.id + "/", name = "face." + type;
        JsonObject o = new JsonObject();
        o.addProperty("uri", "http://127.0.0.1:" + BackendServer.port() + "/" + folder + name);
        o.addProperty("name", name);
        o.addProperty("folder", folder);
        o.addProperty("type", "image/" + (type.equals("png") ? "png" : "jpeg"));
        return o;
    }

    /** The text of the QR the turnstile shows now (QRDataAccessControl JSON): a new code, valid TIME_TO_LIVE_S. */
    public static String turnstileQr(String deviceHashId) {
        String code = BackendServer.newToken();
        long expires = System.currentTimeMillis() + TIME_TO_LIVE_S * 1000L;
        synchronized (RUNS) {
            run().turnstiles.get(deviceHashId).codes.put(code, expires);
        }
        JsonObject access = new JsonObject();
        access.addProperty("authenticationType", AUTHENTICATION_QR);
        access.addProperty("accessType", ACCESS_ENTRY);
        access.addProperty("deviceHashId", deviceHashId);
        access.addProperty("websiteHashId", code);
        JsonObject qr = new JsonObject();
        qr.addProperty("qrType", "ACCESS_CONTROL");
        qr.add("accessData", access);
        qr.addProperty("expires", Instant.ofEpochMilli(expires).toString());
        return qr.toString();
    }

    /** The members the turnstile opened for, in order (for tests). */
    public static List<Integer> openings(String deviceHashId) {
        synchronized (RUNS) {
            return new ArrayList<>(run().turnstiles.get(deviceHashId).openings);
        }
    }

    /** The face kept for the member, or null (for tests). */
    public static byte[] face(int memberId) {
        synchronized (RUNS) {
            return run().faces.get(memberId);
        }
    }
}
