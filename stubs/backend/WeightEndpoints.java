package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in, weight area: POST api/v1/health/members/{idMember}/manual-weight
 * (api_weight_health_services_url + manual_register_weight_url, WeightMeasurementsApi.postManualWeight).
 * Stores a manually entered weight for the member of the X-accesstoken session after checking its values.
 */
public final class WeightEndpoints {

    static final String P_HEALTH_MEMBERS = "api/v1/health/members/";   // + {idMember}/manual-weight
    static final String P_MANUAL_WEIGHT_SUFFIX = "/manual-weight";

    /** Measurements per member object, so a freshly seeded state starts with none. */
    private static final Map<BackendServer.Member, List<JsonObject>> WEIGHTS = new WeakHashMap<>();

    private WeightEndpoints() { }

    static boolean isManualWeight(String path) {
        return path.startsWith(P_HEALTH_MEMBERS) && path.endsWith(P_MANUAL_WEIGHT_SUFFIX);
    }

    /** Body ManualRegisterWeightData {date, weight, height, imc, massFat, massMuscle}; 200 without body. */
    static void manualWeight(HttpExchange ex, String path, JsonObject body) {
        String idMember = path.substring(P_HEALTH_MEMBERS.length(), path.length() - P_MANUAL_WEIGHT_SUFFIX.length());
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        String date = BackendServer.str(body, "date");
        try {
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")
                    || java.time.LocalDate.parse(date.substring(0, 10)).isAfter(java.time.LocalDate.now())) {
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "date must be yyyy-MM-dd and not in the future");
            }
        } catch (java.time.format.DateTimeParseException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "date must be yyyy-MM-dd");
        }
        double weight = dbl(body, "weight"), imc = dbl(body, "imc"), fat = dbl(body, "massFat"),
                muscle = dbl(body, "massMuscle");
        int height = BackendServer.num(body, "height");
        if (weight < 20 || weight > 400) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "weight must be 20-400 kg");
        if (height != 0 && (height < 50 || height > 250)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "height must be 50-250 cm");
        if (imc < 0 || fat < 0 || fat > 100 || muscle < 0 || muscle > weight) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Invalid body values");
        }
        JsonObject m = new JsonObject();
        m.addProperty("date", date.substring(0, 10));
        m.addProperty("weight", weight);
        m.addProperty("height", height);
        m.addProperty("imc", imc);
        m.addProperty("massFat", fat);
        m.addProperty("massMuscle", muscle);
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        synchronized (WEIGHTS) {
            WEIGHTS.computeIfAbsent(member, k -> new ArrayList<>()).add(m);
        }
    }

    /** What the server stored for the member so far, oldest first (for tests: what a history call would show). */
    public static List<JsonObject> manualWeights(int memberId) {
        BackendServer.State st = BackendServer.state;
        BackendServer.Member member = st == null ? null : st.members.get(memberId);
        synchronized (WEIGHTS) {
            List<JsonObject> list = member == null ? null : WEIGHTS.get(member);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }

    static double dbl(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsDouble() : 0;
        } catch (RuntimeException x) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must be a number");
        }
    }
}
