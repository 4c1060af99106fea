/*
 * Backend stand-in, health tests (jobs 46, 48, 49): the paths of app.api.HealthTestApi that
 * app.continuation3.HealthTestRepository calls, base prefixServiceHealthTest + a path of api_urls.xml:
 *   GET    health-test/v1/members/{idMember}/downloads/latest  (urlGetLatestDownloadTest)
 *          the member's documents (nutritional analyses, body scans ...), the newest of each
 *          documentType, newest first: DownloadTestData [{date,documentType,file,id,idMember,idStaff,observation,path}]
 *   GET    health-test/v1/weight-history                       (urlWeightHistory; no member id: the session's)
 *          the member's weighings newest first: WeightHistory {aaData:[WeightUnitData],iTotalDisplayRecords,iTotalRecords,sEcho}
 *   DELETE health-test/v1/measurements/{idMeasure}              (urlDeleteTestData)
 *          deletes one of the member's weighings: 200 without body; another member's or an unknown
 *          id 404/1404.
 * All need X-accesstoken (401 without); a {idMember} that is not the session's gets 403/1401.
 * The data is kept per server state (seeded afresh on every BackendServer.start): the demo member
 * has three documents (two nutritional analyses, type 1, and a body scan, type 2) and three scale
 * weighings (ids w-1001-1 .. w-1001-3, 2026-11-12, 2026-11-26, 2026-12-10; the second sent from the app's scale).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HealthTestEndpoints {

    static final Pattern P_LATEST_DOWNLOADS = Pattern.compile("health-test/v1/members/([^/]+)/downloads/latest");
    static final String P_WEIGHT_HISTORY = "health-test/v1/weight-history";
    static final String P_MEASUREMENT_PREFIX = "health-test/v1/measurements/";   // + {idMeasure}

    /** memberId -> documents / weighings of one server run. */
    static final class Data {
        final Map<Integer, List<JsonObject>> documents = new HashMap<>();
        final Map<Integer, List<JsonObject>> weighings = new HashMap<>();
    }

    private static final Map<BackendServer.State, Data> RUNS = new WeakHashMap<>();

    private HealthTestEndpoints() { }

    /** Dispatches a health-test path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_LATEST_DOWNLOADS.matcher(path);
        if (m.matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, latestDownloads(ex, m.group(1)));
        } else if (path.equals(P_WEIGHT_HISTORY)) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, weightHistory(ex));
        } else if (path.startsWith(P_MEASUREMENT_PREFIX) && path.indexOf('/', P_MEASUREMENT_PREFIX.length()) < 0) {
            BackendServer.need(ex, "DELETE");
            deleteMeasurement(ex, path.substring(P_MEASUREMENT_PREFIX.length()));
            BackendServer.send(ex, 200, null);
        } else return false;
        return true;
    }

    static JsonArray latestDownloads(HttpExchange ex, String idMember) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        Data d = data();
        List<JsonObject> docs;
        synchronized (d) { docs = new ArrayList<>(d.documents.getOrDefault(s.memberId, List.of())); }
        docs.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed());
        JsonArray out = new JsonArray();
        Set<Integer> types = new HashSet<>();
        for (JsonObject doc : docs) {
            if (types.add(doc.get("documentType").getAsInt())) out.add(doc);
        }
        return out;
    }

    static JsonObject weightHistory(HttpExchange ex) {
        BackendServer.Session s = BackendServer.authorize(ex);
        Data d = data();
        List<JsonObject> list;
        synchronized (d) { list = new ArrayList<>(d.weighings.getOrDefault(s.memberId, List.of())); }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("dateScaleUTC").getAsString()).reversed());
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        JsonObject out = new JsonObject();
        out.add("aaData", rows);
        out.addProperty("iTotalDisplayRecords", list.size());
        out.addProperty("iTotalRecords", list.size());
        out.addProperty("sEcho", "1");
        return out;
    }

    static void deleteMeasurement(HttpExchange ex, String idMeasure) {
        BackendServer.Session s = BackendServer.authorize(ex);
        Data d = data();
        synchronized (d) {
            List<JsonObject> list = d.weighings.get(s.memberId);
            if (list == null || !list.removeIf(w -> w.get("id").getAsString().equals(idMeasure))) {
                throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No measurement " + idMeasure);
            }
        }
    }

    /** The ids of the member's weighings, newest first (for tests: what the weight history shows). */
    public static List<String> weighings(int memberId) {
        Data d = data();
        List<JsonObject> list;
        synchronized (d) { list = new ArrayList<>(d.weighings.getOrDefault(memberId, List.of())); }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("dateScaleUTC").getAsString()).reversed());
        List<String> ids = new ArrayList<>();
        list.forEach(w -> ids.add(w.get("id").getAsString()));
        return ids;
    }

    static Data data() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, st -> seed()); }
    }

    static Data seed() {
        Data d = new Data();
        int id = BackendServer.DEMO_MEMBER_ID;
        List<JsonObject> docs = new ArrayList<>();
        docs.add(document(7001, id, 1, "2026-10-15T10:00:00", "nutritional-analysis-2026-10.pdf", "First analysis"));
        docs.add(document(7002, id, 2, "2026-11-02T17:30:00", "body-scan-2026-11.pdf", "Body scan"));
        docs.add(document(7003, id, 1, "2026-11-20T10:00:00", "nutritional-analysis-2026-11.pdf", "Follow-up analysis"));
        d.documents.put(id, docs);
        List<JsonObject> w = new ArrayList<>();
        w.add(weighing("w-1001-1", "2026-11-12T08:10:00", 78.4, 21.0, 24.1, 33.2, 1));
        // Sent from the app's scale (type 5), which the member may delete (the history's delete icon).
        w.add(weighing("w-1001-2", "2026-11-26T08:05:00", 77.6, 20.5, 23.7, 33.4, 5));
        w.add(weighing("w-1001-3", "2026-12-10T08:00:00", 76.9, 19.9, 23.3, 33.5, 1));
        d.weighings.put(id, w);
        return d;
    }

    private static JsonObject document(int id, int member, int type, String date, String file, String note) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("documentType", type);
        o.addProperty("file", file);
        o.addProperty("id", id);
        o.addProperty("idMember", member);
        o.addProperty("idStaff", 2001);
        o.addProperty("observation", note);
        o.addProperty("path", "static/documents/" + member + "/" + file);
        return o;
    }

    private static JsonObject weighing(String id, String date, double weight, double fat, double imc, double muscle, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("dateScale", date);
        o.addProperty("dateScaleUTC", date + "Z");
        o.addProperty("weight", weight);
        o.addProperty("massFat", fat);
        o.addProperty("massFatDescription", "Normal");
        o.addProperty("imc", imc);
        o.addProperty("imcDescription", "Normal");
        o.addProperty("massMuscle", muscle);
        o.addProperty("massMuscleDescription", "Normal");
        o.addProperty("massBone", 3.1);
        o.addProperty("massBoneDescription", "Normal");
        o.addProperty("water", 55.0);
        o.addProperty("waterDescription", "Normal");
        o.addProperty("adiposity", 7.0);
        o.addProperty("adiposityDescription", "Normal");
        o.addProperty("ageMetabolica", 34);
        o.addProperty("assessment", "");
        o.addProperty("dailyCalories", 2450.0);
        o.addProperty("physicalValuation", 5);
        o.addProperty("tmd", 1700.0);
        o.addProperty("tmbDescription", "Normal");
        o.addProperty("weighingType", type);
        return o;
    }
}
