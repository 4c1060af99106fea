/*
 * Backend stand-in, pro (full body-composition) measurements: the paths of
 * app.network.api.WeightMeasurementsApi that coroutines3.WeightMeasurementsRepository calls, base
 * network_path + a path of api_urls.xml:
 *   POST measurements/v1/users/{idUser}/measurements      (url_endpoint_user_measurements_new_post)
 *        body SendMeasurementsProData {bfr,bmi,bmr,dateScale,detail{fatMass*,musleMass*},height,musleMass,
 *        uvi,vwc,weight,boneMass} -> 200 without body; stored for the member at the centre of X-idcenter
 *   GET  measurements/v1/gyms/{gymId}/user-measurements    (url_endpoint_user_measurements_new_get)
 *        -> SendMeasurementsProData, the member's latest reading (by dateScale) taken at that centre;
 *        404/1404 when there is none
 * Both need X-accesstoken (401). {idUser} must be the session's member (403/1401); a centre the member
 * does not belong to gets 400/1005. A reading must have dateScale yyyy-MM-dd... not in the future, weight
 * 20-400 kg, height 0 or 50-250 cm, bfr and vwc 0-100, the other values and the segment masses not negative,
 * and muscle mass not above the weight (else 400/1001). Readings are kept per server state (none at start).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WeightProEndpoints {

    static final Pattern P_POST = Pattern.compile("measurements/v1/users/([^/]+)/measurements");
    static final Pattern P_GET = Pattern.compile("measurements/v1/gyms/([^/]+)/user-measurements");

    static final String[] DETAIL = {"fatMassBody", "fatMassLeftBottom", "fatMassLeftTop", "fatMassRightBottom",
            "fatMassRightTop", "musleMassBody", "musleMassLeftBottom", "musleMassLeftTop", "musleMassRightBottom",
            "musleMassRightTop"};

    /** Per server run: memberId -> readings, each with the centre it was taken at ("idCenter"). */
    private static final Map<BackendServer.State, Map<Integer, List<JsonObject>>> RUNS = new WeakHashMap<>();

    private WeightProEndpoints() { }

    /** Dispatches a pro-measurements path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher post = P_POST.matcher(path), get = P_GET.matcher(path);
        if (post.matches()) {
            save(ex, post.group(1), BackendServer.need(ex, "POST"));
            BackendServer.send(ex, 200, null);
        } else if (get.matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, latest(ex, get.group(1)));
        } else return false;
        return true;
    }

    static void save(HttpExchange ex, String idUser, JsonObject body) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idUser);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        BackendServer.Center c = BackendServer.center(ex, m);
        String date = BackendServer.str(body, "dateScale");
        try {
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")
                    || java.time.LocalDate.parse(date.substring(0, 10)).isAfter(java.time.LocalDate.now())) {
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "dateScale must be yyyy-MM-dd and not in the future");
            }
        } catch (java.time.format.DateTimeParseException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "dateScale must be yyyy-MM-dd");
        }
        double weight = WeightEndpoints.dbl(body, "weight"), height = WeightEndpoints.dbl(body, "height");
        if (weight < 20 || weight > 400) throw invalid("weight must be 20-400 kg");
        if (height != 0 && (height < 50 || height > 250)) throw invalid("height must be 50-250 cm");
        for (String k : new String[]{"bfr", "vwc"}) {
            double v = WeightEndpoints.dbl(body, k);
            if (v < 0 || v > 100) throw invalid(k + " must be 0-100");
        }
        for (String k : new String[]{"bmi", "bmr", "uvi", "boneMass", "musleMass"}) {
            if (WeightEndpoints.dbl(body, k) < 0) throw invalid(k + " must not be negative");
        }
        if (WeightEndpoints.dbl(body, "musleMass") > weight) throw invalid("musleMass must not be above the weight");
        JsonElement d = body.get("detail");
        if (d == null || !d.isJsonObject()) throw invalid("detail is required");
        JsonObject detail = new JsonObject();
        for (String k : DETAIL) {
            double v = WeightEndpoints.dbl(d.getAsJsonObject(), k);
            if (v < 0) throw invalid("detail." + k + " must not be negative");
            detail.addProperty(k, v);
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"bfr", "bmi", "bmr", "height", "musleMass", "uvi", "vwc", "weight", "boneMass"}) {
            r.addProperty(k, WeightEndpoints.dbl(body, k));
        }
        r.addProperty("dateScale", date);
        r.add("detail", detail);
        r.addProperty("idCenter", c.id);
        Map<Integer, List<JsonObject>> run = run();
        synchronized (run) { run.computeIfAbsent(s.memberId, k -> new ArrayList<>()).add(r); }
    }

    static JsonObject latest(HttpExchange ex, String gymId) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        int gym;
        try { gym = Integer.parseInt(gymId); } catch (NumberFormatException e) { gym = -2; }
        if (!m.centers.contains(gym)) throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + gymId);
        JsonObject best = null;
        Map<Integer, List<JsonObject>> run = run();
        synchronized (run) {
            for (JsonObject r : run.getOrDefault(s.memberId, List.of())) {
                if (r.get("idCenter").getAsInt() != gym) continue;
                if (best == null || r.get("dateScale").getAsString().compareTo(best.get("dateScale").getAsString()) >= 0) best = r;
            }
        }
        if (best == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No measurements at centre " + gymId);
        JsonObject out = best.deepCopy();
        out.remove("idCenter");
        return out;
    }

    private static BackendServer.ApiError invalid(String message) {
        return new BackendServer.ApiError(400, BackendServer.E_MISSING, message);
    }

    private static Map<Integer, List<JsonObject>> run() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, st -> new HashMap<>()); }
    }
}
