/*
 * Backend stand-in, health tests: the paths of app.api.HealthTestApi that
 * app.continuation3.HealthTestRepository calls, base prefixServiceHealthTest + a path of api_urls.xml:
 *   GET    health-test/v1/members/{idMember}/downloads/latest  (urlGetLatestDownloadTest)
 *          the member's documents (nutritional analyses, body scans ...), the newest of each
 *          documentType, newest first: DownloadTestData [{date,documentType,file,id,idMember,idStaff,observation,path}]
 *   GET    health-test/v1/weight-history                       (urlWeightHistory; no member id: the session's)
 *          the member's weighings newest first: WeightHistory {aaData:[WeightUnitData],iTotalDisplayRecords,iTotalRecords,sEcho}
 *   DELETE health-test/v1/measurements/{idMeasure}              (urlDeleteTestData)
 *          deletes one of the member's weighings: 200 without body; another member's or an unknown
 *          id 404/1404.
 *   GET    health-test/v1/members/{idMember}/{test}  the member's results of one test, oldest first, in the
 *          shapes of com.zalnerix.common.entities.api.healthtest: downloads (urlGetDownloadTest, the microfit
 *          battery's documents) and downloads/third-party (urlGetDownloadTestThird, the follow-up's) as
 *          DownloadTestData; measurements (MeasurementsListData [{bodyPart,date,id,perimeter}]);
 *          tests/parq (PARQ11TestData, the twelve answers; 404/1404 for a member who never answered it);
 *          tests/cooper, tests/rockport, tests/flexibility ({legend: SingleLegend, tests}); tests/vo2
 *          (V02TestData); tests/strength (StrengthTestData); tests/blood-pressure ({legend: Legend, tests}).
 *          A member without results gets the empty list (or the legend with no tests).
 * All need X-accesstoken (401 without); a {idMember} that is not the session's gets 403/1401.
 * The data is kept per server state (seeded afresh on every BackendServer.start): the demo member
 * has three documents (two nutritional analyses, type 1, and a body scan, type 2) and three scale
 * weighings (ids w-1001-1 .. w-1001-3, 2026-11-12, 2026-11-26, 2026-12-10; the second sent from the app's scale),
 * and two results of each test, on 2026-10-14 and 2026-12-02 (one PAR-Q, which holds no date).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
    static final Pattern P_TEST = Pattern.compile("health-test/v1/members/([^/]+)/(downloads(?:/third-party)?|measurements"
            + "|tests/(?:parq|cooper|rockport|flexibility|vo2|strength|blood-pressure))");
    /** The tests answered as {legend, tests}; the others are lists (PAR-Q one object). */
    static final Set<String> WITH_LEGEND = Set.of("tests/cooper", "tests/rockport", "tests/flexibility", "tests/blood-pressure");
    private static final Gson GSON = new Gson();

    /** memberId -> documents / weighings of one server run. */
    static final class Data {
        final Map<Integer, List<JsonObject>> documents = new HashMap<>();
        final Map<Integer, List<JsonObject>> weighings = new HashMap<>();
        /** test path (downloads, tests/cooper ...) -> memberId -> the member's results, oldest first. */
        final Map<String, Map<Integer, List<Object>>> results = new HashMap<>();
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
        } else if ((m = P_TEST.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, results(ex, m.group(1), m.group(2)));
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

    /** The member's results of one test in its answer's shape. */
    static JsonElement results(HttpExchange ex, String idMember, String test) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        Data d = data();
        List<Object> list;
        synchronized (d) { list = new ArrayList<>(d.results.getOrDefault(test, Map.of()).getOrDefault(s.memberId, List.of())); }
        if (test.equals("tests/parq")) {
            if (list.isEmpty()) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No PAR-Q answered");
            return GSON.toJsonTree(list.get(list.size() - 1));
        }
        JsonElement tests = GSON.toJsonTree(list);
        if (!WITH_LEGEND.contains(test)) return tests;
        JsonObject out = new JsonObject();
        out.add("legend", GSON.toJsonTree(legend(test)));
        out.add("tests", tests);
        return out;
    }

    /** The centre's reference table of a test (SingleLegend; Legend, a list per category, for blood pressure). */
    static Map<String, Object> legend(String test) {
        switch (test) {
            case "tests/cooper":
                return BackendServer.map("categories", BackendServer.map("Excellent", "> 2800 m", "Good", "2400-2800 m",
                        "Average", "2200-2399 m", "Poor", "< 2200 m"), "identifiers", List.of("Men 20-29"), "nameTest", "Cooper");
            case "tests/rockport":
                return BackendServer.map("categories", BackendServer.map("Excellent", "> 52", "Good", "43-52", "Average", "34-42",
                        "Poor", "< 34"), "identifiers", List.of("VO2 max (ml/kg/min)"), "nameTest", "Rockport");
            case "tests/flexibility":
                return BackendServer.map("categories", BackendServer.map("Excellent", "> 27 cm", "Good", "17-27 cm",
                        "Average", "6-16 cm", "Poor", "< 6 cm"), "identifiers", List.of("Sit and reach"), "nameTest", "Flexibility");
            default:
                return BackendServer.map("categories", BackendServer.map("Optimal", List.of("< 120", "< 80"),
                        "Normal", List.of("120-129", "80-84"), "High", List.of("> 139", "> 89")),
                        "identifiers", List.of("Systolic", "Diastolic"), "nameTest", "Blood pressure");
        }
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
        String first = "2026-10-14T10:00:00", second = "2026-12-02T10:00:00";
        seed(d, "downloads", document(7101, id, 3, first, "microfit-2026-10.pdf", "Microfit battery"),
                document(7102, id, 3, second, "microfit-2026-12.pdf", "Microfit battery, second round"));
        seed(d, "downloads/third-party", document(7201, id, 4, first, "follow-up-2026-10.pdf", "Physiotherapist's follow-up"),
                document(7202, id, 4, second, "follow-up-2026-12.pdf", "Physiotherapist's second follow-up"));
        seed(d, "measurements", BackendServer.map("bodyPart", 1, "date", first, "id", 7301, "perimeter", 86.0),
                BackendServer.map("bodyPart", 1, "date", second, "id", 7302, "perimeter", 83.5),
                BackendServer.map("bodyPart", 2, "date", first, "id", 7303, "perimeter", 35.0),
                BackendServer.map("bodyPart", 2, "date", second, "id", 7304, "perimeter", 36.5));
        String[] questions = {"Heart condition", "Chest pain in activity", "Chest pain at rest", "Dizziness",
                "Bone or joint problem", "Blood pressure medication", "Chronic condition", "Other medication",
                "Recent injury", "Advised against exercise", "Pregnancy", "Another reason"};
        String[] keys = {"firstQuestion", "secondQuestion", "thirdQuestion", "fourthQuestion", "fifthQuestion", "sixthQuestion",
                "seventhQuestion", "eighthQuestion", "ninthQuestion", "tenthQuestion", "eleventhQuestion", "twelfthQuestion"};
        Map<String, Object> parq = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) parq.put(keys[i], BackendServer.map("answer", i == 4, "question", questions[i]));
        seed(d, "tests/parq", parq);
        seed(d, "tests/cooper", BackendServer.map("date", first, "id", 7401, "meters", 2350.0),
                BackendServer.map("date", second, "id", 7402, "meters", 2520.0));
        seed(d, "tests/rockport", BackendServer.map("id", 7501, "time", 840, "fc", 132, "vo2max", 44.2, "date", first),
                BackendServer.map("id", 7502, "time", 800, "fc", 126, "vo2max", 47.1, "date", second));
        seed(d, "tests/flexibility", BackendServer.map("centimeters", 14.0, "date", first, "id", 7601),
                BackendServer.map("centimeters", 18.5, "date", second, "id", 7602));
        seed(d, "tests/vo2", BackendServer.map("date", first, "id", 7701, "vo2", 43.0),
                BackendServer.map("date", second, "id", 7702, "vo2", 46.5));
        seed(d, "tests/strength", strength(1, "Chest", 8, 60.0, first), strength(1, "Chest", 8, 67.5, second),
                strength(2, "Legs", 10, 90.0, first), strength(2, "Legs", 10, 100.0, second));
        seed(d, "tests/blood-pressure", BackendServer.map("date", first, "diastolic", 84, "fcr", 72, "hypertensive", false, "id", 7901,
                        "systolic", 128, "valoration", "Normal", "vo2", 43),
                BackendServer.map("date", second, "diastolic", 78, "fcr", 66, "hypertensive", false, "id", 7902,
                        "systolic", 118, "valoration", "Optimal", "vo2", 46));
        return d;
    }

    private static void seed(Data d, String test, Object... results) {
        d.results.computeIfAbsent(test, k -> new HashMap<>()).put(BackendServer.DEMO_MEMBER_ID, new ArrayList<>(List.of(results)));
    }

    /** A 1RM test of one muscle group: the weight lifted the given times, and its estimates by repetitions. */
    private static Map<String, Object> strength(int group, String name, int reps, double weight, String date) {
        List<Object> estimates = new ArrayList<>();
        for (int r = 1; r <= 3; r++) {
            int rm = (int) Math.round(weight * (1 + reps / 30.0));
            estimates.add(BackendServer.map("progress", 100 - 5 * (r - 1), "repetition", r, "weightRM", rm,
                    "weightRepetition", (int) Math.round(rm / (1 + r / 30.0))));
        }
        return BackendServer.map("idGroupMuscle", group, "muscleGroupName", name, "repetitions", reps,
                "strengthRepetitions", estimates, "weight", weight, "dateTest", date);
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
