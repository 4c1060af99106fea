/*
 * Backend stand-in, a weighing on the Bluetooth scale: the path of
 * app.network.api.WeightMeasurementsApi.postWeightMeasurements that app.healthsync.SendWeightUseCase
 * calls, base api_health_services_url + send_weight_measurements_url:
 *   POST api/v1/health/weight-measurements
 *        body SendWeightMeasurementsData {accessToken, idCentro, Medida{Peso, MasaOsea, IMC, EdadMetabolica,
 *        MasaMagra, Agua, CaloriasDiarias, MasaGrasa, Adiposidad, ValoracionFisica, TMB, IdAsignada, Fecha,
 *        Valoracion, PesajeBascula, IdMonitorValidacionTarea, TipoPesaje}} -> 200 without body.
 * The token travels in the body (not X-accesstoken): a missing or expired one gets 401/1401; a centre the
 * member does not belong to 400/1005. Fecha must be an ISO UTC instant (yyyy-MM-ddTHH:mm:ssZ) not in the
 * future, Peso 20-400 kg, MasaGrasa and Agua 0-100, the other values not negative and MasaMagra not above
 * Peso (else 400/1001). The weighing joins the member's weighings of HealthTestEndpoints (the weight
 * history), its local date in the centre's time zone.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class ScaleWeightEndpoints {

    static final String P_WEIGHT_MEASUREMENTS = "api/v1/health/weight-measurements";

    /** Numbers the scale weighings (ids w-{member}-s1, -s2 ...). */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private ScaleWeightEndpoints() { }

    /** Dispatches the scale weighing path; false when the path is not it. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_WEIGHT_MEASUREMENTS)) return false;
        save(BackendServer.need(ex, "POST"));
        BackendServer.send(ex, 200, null);
        return true;
    }

    static void save(JsonObject body) {
        BackendServer.Session s = BackendServer.session(BackendServer.str(body, "accessToken"));
        if (s == null) throw new BackendServer.ApiError(401, BackendServer.E_TOKEN, "Missing, invalid or expired access token");
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        int idCenter = BackendServer.num(body, "idCentro");
        if (!member.centers.contains(idCenter)) {
            throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + idCenter);
        }
        JsonElement e = body.get("Medida");
        if (e == null || !e.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Medida is required");
        JsonObject m = e.getAsJsonObject();
        Instant at;
        try {
            at = Instant.parse(BackendServer.str(m, "Fecha"));
        } catch (DateTimeParseException x) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Fecha must be yyyy-MM-ddTHH:mm:ssZ");
        }
        if (at.isAfter(Instant.now().plus(1, ChronoUnit.MINUTES))) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Fecha must not be in the future");
        }
        double weight = WeightEndpoints.dbl(m, "Peso"), fat = WeightEndpoints.dbl(m, "MasaGrasa"),
                water = WeightEndpoints.dbl(m, "Agua"), muscle = WeightEndpoints.dbl(m, "MasaMagra");
        if (weight < 20 || weight > 400) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Peso must be 20-400 kg");
        if (fat < 0 || fat > 100 || water < 0 || water > 100 || muscle < 0 || muscle > weight) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Invalid body values");
        }
        for (String key : new String[]{"MasaOsea", "IMC", "CaloriasDiarias", "Adiposidad", "TMB", "EdadMetabolica"}) {
            if (WeightEndpoints.dbl(m, key) < 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must not be negative");
        }
        String utc = at.truncatedTo(ChronoUnit.SECONDS).toString();
        String local = at.atZone(ZoneId.of(BackendServer.state.centers.get(idCenter).zoneIana))
                .toLocalDateTime().truncatedTo(ChronoUnit.SECONDS).toString();
        HealthTestEndpoints.Data d = HealthTestEndpoints.data();
        synchronized (d) {
            List<JsonObject> list = d.weighings.computeIfAbsent(member.id, k -> new ArrayList<>());
            JsonObject w = new JsonObject();
            w.addProperty("id", "w-" + member.id + "-s" + SEQ.incrementAndGet());
            w.addProperty("dateScale", local);
            w.addProperty("dateScaleUTC", utc);
            w.addProperty("weight", weight);
            w.addProperty("massFat", fat);
            w.addProperty("massFatDescription", "");
            w.addProperty("imc", WeightEndpoints.dbl(m, "IMC"));
            w.addProperty("imcDescription", "");
            w.addProperty("massMuscle", muscle);
            w.addProperty("massMuscleDescription", "");
            w.addProperty("massBone", WeightEndpoints.dbl(m, "MasaOsea"));
            w.addProperty("massBoneDescription", "");
            w.addProperty("water", water);
            w.addProperty("waterDescription", "");
            w.addProperty("adiposity", WeightEndpoints.dbl(m, "Adiposidad"));
            w.addProperty("adiposityDescription", "");
            w.addProperty("ageMetabolica", (int) WeightEndpoints.dbl(m, "EdadMetabolica"));
            w.addProperty("assessment", BackendServer.str(m, "Valoracion"));
            w.addProperty("dailyCalories", WeightEndpoints.dbl(m, "CaloriasDiarias"));
            w.addProperty("physicalValuation", (int) WeightEndpoints.dbl(m, "ValoracionFisica"));
            w.addProperty("tmd", WeightEndpoints.dbl(m, "TMB"));
            w.addProperty("tmbDescription", "");
            w.addProperty("weighingType", (int) WeightEndpoints.dbl(m, "TipoPesaje"));
            list.add(w);
        }
    }
}
