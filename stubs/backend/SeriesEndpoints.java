/*
 * Backend stand-in, editing sets: the paths of training.api.SerieApi that
 * app.network.coroutines.EditSeriesRepository calls for EditSeriesViewModel (api_urls.xml, base url_base;
 * {p} periodization = the routine / workout header id, {d} daily list = the exercise detail id):
 *   GET training/v1/members/{id}/periodizations/{p}/daily-lists/{d}/resume        -> EditSerieData {observation, memberWorkoutDetails}
 *   PUT training/v1/members/{id}/periodizations/{p}/daily-lists/{d}/series/add     EditSerieList -> the detail's series (updated)
 *   POST same path                                                                   EditSerieList -> the series created
 *   PUT training/v1/members/{id}/periodizations/{p}/daily-lists/{d}/exercise-type  UpdateTypeExecution {value} -> 200
 * The series of a routine exercise detail (RoutineEndpoints) are seeded on first use from the exercise
 * (three for a main-part exercise, one otherwise, numbered 1.., id detail*10+n); the series of a performed
 * session of the history (HistoricalSessionsEndpoints, e.g. 9003 of workout 7001) are its history rows, so
 * editing them changes the history. PUT updates series by id (an unknown id, or 0, 404/2001: new ones are
 * created with POST); every serie must carry the path's idDetail, a datePerformed (a planned serie not yet
 * performed may leave it empty), a numberRepetition of
 * digits (or empty) and no negative number (else 400/1001). The execution type (value 1-10) is kept on the
 * routine's exercise (its idExecutionExercise). Unknown {p}/{d} pair 404/2001, another member's {id} 403/1401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SeriesEndpoints {

    static final Pattern P_SERIES = Pattern.compile(
            "training/v1/members/([^/]+)/periodizations/([^/]+)/daily-lists/([^/]+)/(resume|series/add|exercise-type)");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The planned or logged series of routine exercise details, by detail id, per server state. */
    private static final Map<BackendServer.State, Map<Long, List<HistoricalSessionsEndpoints.Series>>> PLANNED = new WeakHashMap<>();

    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m = P_SERIES.matcher(path);
        if (!m.matches()) return false;
        String what = m.group(4);
        JsonObject body;
        JsonArray items = null;
        if (what.equals("series/add")) {
            String method = ex.getRequestMethod();
            if (!method.equalsIgnoreCase("POST") && !method.equalsIgnoreCase("PUT"))
                throw new BackendServer.ApiError(405, BackendServer.E_METHOD, "Method " + method + " not allowed, use PUT or POST");
            items = list(ex);
            body = null;
        } else body = BackendServer.need(ex, what.equals("resume") ? "GET" : "PUT");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        int p = BackendServer.positive(m.group(2), "idPeriodization");
        long d = BackendServer.positive(m.group(3), "idDailyList");
        JsonElement answer;
        synchronized (HistoricalSessionsEndpoints.class) {
            synchronized (RoutineEndpoints.class) {
                if (what.equals("exercise-type")) {
                    int type = BackendServer.num(body, "value");
                    if (type < 1 || type > 10) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "value must be 1-10");
                    routineExercise(s, p, d).typeExecution = type;
                    answer = null;
                } else {
                    List<HistoricalSessionsEndpoints.Series> series = series(s, p, d);
                    if (what.equals("resume")) {
                        String note = null;
                        for (HistoricalSessionsEndpoints.Series x : series) if (x.observation != null) note = x.observation;
                        RoutineEndpoints.Exercise e = plannedExercise(s, p, d);
                        if (e != null) note = e.observations;
                        answer = GSON.toJsonTree(BackendServer.map("observation", note, "memberWorkoutDetails", json(series)));
                    } else if (ex.getRequestMethod().equalsIgnoreCase("PUT")) {
                        for (JsonElement item : items) update(find(series, BackendServer.num(item.getAsJsonObject(), "id")), item.getAsJsonObject(), d);
                        answer = json(series);
                    } else {
                        List<HistoricalSessionsEndpoints.Series> created = new ArrayList<>();
                        int next = 0;
                        for (HistoricalSessionsEndpoints.Series x : series) next = Math.max(next, x.id);
                        for (JsonElement item : items) {
                            HistoricalSessionsEndpoints.Series x = copyOf(series.isEmpty() ? null : series.get(0), d);
                            x.id = Math.max(next, (int) (d * 10 + series.size())) + 1;
                            next = x.id;
                            update(x, item.getAsJsonObject(), d);
                            series.add(x);
                            if (plannedExercise(s, p, d) == null) HistoricalSessionsEndpoints.history().add(x);
                            created.add(x);
                        }
                        answer = json(created);
                    }
                }
            }
        }
        BackendServer.send(ex, 200, answer);
        return true;
    }

    /** The routine exercise detail d of routine p of the member, or null when it is none. */
    static RoutineEndpoints.Exercise plannedExercise(BackendServer.Session s, int p, long d) {
        RoutineEndpoints.Routine r = RoutineEndpoints.routines().get(p);
        if (r == null || r.member != s.memberId) return null;
        for (RoutineEndpoints.Day day : r.days) for (RoutineEndpoints.Exercise e : day.exercises) if (e.idDetail == d) return e;
        return null;
    }

    static RoutineEndpoints.Exercise routineExercise(BackendServer.Session s, int p, long d) {
        RoutineEndpoints.Exercise e = plannedExercise(s, p, d);
        if (e == null) throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No exercise detail " + d + " in routine " + p);
        return e;
    }

    /** The series of detail d: the routine exercise's (seeded), else the history's performed session; 404 if neither. */
    static List<HistoricalSessionsEndpoints.Series> series(BackendServer.Session s, int p, long d) {
        RoutineEndpoints.Exercise e = plannedExercise(s, p, d);
        if (e != null) {
            return PLANNED.computeIfAbsent(BackendServer.state, st -> new HashMap<>()).computeIfAbsent(d, k -> {
                List<HistoricalSessionsEndpoints.Series> list = new ArrayList<>();
                for (int n = 1; n <= (e.part == 2 ? 3 : 1); n++) {
                    HistoricalSessionsEndpoints.Series x = copyOf(null, d);
                    x.id = (int) (d * 10 + n); x.member = s.memberId; x.idWorkoutHeader = p; x.idDailyList = e.idExercise;
                    x.numberSeries = n; x.numberRepetition = e.reps; x.rest = 90; x.dateCompleted = "";
                    list.add(x);
                }
                return list;
            });
        }
        List<HistoricalSessionsEndpoints.Series> rows = new ArrayList<>();
        for (HistoricalSessionsEndpoints.Series x : HistoricalSessionsEndpoints.history())
            if (x.member == s.memberId && x.idWorkoutHeader == p && x.idDetail == d) rows.add(x);
        if (rows.isEmpty()) throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No daily list " + d + " in periodization " + p);
        return rows;
    }

    private static HistoricalSessionsEndpoints.Series copyOf(HistoricalSessionsEndpoints.Series like, long d) {
        HistoricalSessionsEndpoints.Series x = new HistoricalSessionsEndpoints.Series();
        x.idDetail = d; x.platform = 1;
        if (like != null) { x.member = like.member; x.idWorkoutHeader = like.idWorkoutHeader; x.idDailyList = like.idDailyList; }
        return x;
    }

    /** The request body as a non-empty JSON array of objects (an EditSerieList). */
    private static JsonArray list(HttpExchange ex) throws java.io.IOException {
        JsonElement items = BackendServer.json(ex);
        if (!items.isJsonArray() || items.getAsJsonArray().size() == 0)
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A non-empty list of series is required");
        for (JsonElement i : items.getAsJsonArray())
            if (!i.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Each serie is an object");
        return items.getAsJsonArray();
    }

    private static HistoricalSessionsEndpoints.Series find(List<HistoricalSessionsEndpoints.Series> series, int id) {
        for (HistoricalSessionsEndpoints.Series x : series) if (x.id == id && id != 0) return x;
        throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No serie " + id + " in this daily list");
    }

    /** Checks one EditSerie and stores its values. */
    private static void update(HistoricalSessionsEndpoints.Series x, JsonObject o, long d) {
        if ((long) BackendServer.num(o, "idDetail") != d) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idDetail must be the path's");
        String date = BackendServer.str(o, "datePerformed"), reps = BackendServer.str(o, "numberRepetition");
        // A planned serie has no date until it is performed; a performed one keeps one.
        if (date.isEmpty() && x.dateCompleted != null && !x.dateCompleted.isEmpty())
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "datePerformed is required");
        if (!reps.matches("\\d*")) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "numberRepetition must be digits");
        double load = dbl(o, "load"), weight = dbl(o, "weight");
        int distance = nonNegative(o, "distance"), duration = nonNegative(o, "duration"), number = nonNegative(o, "numberSeries"),
                pulse = nonNegative(o, "pulse"), rest = nonNegative(o, "rest");
        x.dateCompleted = date; x.numberRepetition = reps; x.load = load; x.weight = weight; x.distance = distance;
        x.duration = duration; x.numberSeries = number; x.pulse = pulse; x.rest = rest; x.rhythm = BackendServer.str(o, "rhythm");
    }

    private static int nonNegative(JsonObject o, String key) {
        if (!o.has(key)) return 0;
        int v = BackendServer.num(o, key);
        if (v < 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must not be negative");
        return v;
    }

    private static double dbl(JsonObject o, String key) {
        if (!o.has(key)) return 0;
        double v;
        try { v = o.get(key).getAsDouble(); } catch (RuntimeException e) { v = -1; }
        if (v < 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must be a number, not negative");
        return v;
    }

    private static JsonElement json(List<HistoricalSessionsEndpoints.Series> series) {
        List<Object> out = new ArrayList<>();
        for (HistoricalSessionsEndpoints.Series x : series)
            out.add(BackendServer.map("datePerformed", x.dateCompleted, "distance", x.distance, "duration", x.duration,
                    "id", x.id, "idDetail", x.idDetail, "load", x.load, "weight", x.weight, "numberRepetition", x.numberRepetition,
                    "numberSeries", x.numberSeries, "pulse", x.pulse, "rest", x.rest, "rhythm", x.rhythm));
        return GSON.toJsonTree(out);
    }
}
