/*
 * Backend stand-in, session history:
 * GET training/v1/members/{idMember}/periodizations/{idPeriodization}/daily-lists/{idDailyList}/historic
 * (url_base + g_obj_listTrainingDailyListHistoric in api_urls.xml), called by
 * training.api.HistoricalSessionsApi.fetchHistoricalSessions through
 * app.network.coroutines.HistoricalSessionsRepository. The API declares no paging or filters: the
 * whole history of one exercise (daily list) of one workout (periodization) comes back as
 * HistoricalSessionsList: [{month, sessions: [HistoricalSession...]}], one item per calendar month
 * (1-12), latest month first, the sessions (one row per series; a performed session is one idDetail)
 * latest first. Only the member of the X-accesstoken session may read their own history (403
 * otherwise); ids that are not positive numbers get 400/1001; an exercise with no history gets [].
 * The history is kept per server state (seeded afresh on every BackendServer.start): the demo
 * member did exercise 301 of workout 7001 three times (two sessions in December 2026, one in
 * November).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HistoricalSessionsEndpoints {

    static final Pattern P_HISTORIC =
            Pattern.compile("training/v1/members/([^/]+)/periodizations/([^/]+)/daily-lists/([^/]+)/historic");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One series the member performed (a HistoricalSession row). */
    static final class Series {
        int id, member, idWorkoutHeader, idDailyList, numberSeries, distance, pulse, duration, rest, platform;
        long idDetail;
        double load, weight;
        String numberRepetition, rhythm = "", dateCompleted, observation;
    }

    private static final Map<BackendServer.State, List<Series>> HISTORY = new WeakHashMap<>();

    static synchronized List<Series> history() {
        return HISTORY.computeIfAbsent(BackendServer.state, st -> {
            List<Series> h = new ArrayList<>();
            h.add(series(1, 9001, 1, "10", 40, "2026-11-26T18:05:00Z", null));
            h.add(series(2, 9002, 1, "10", 42.5, "2026-12-03T18:10:00Z", null));
            h.add(series(3, 9003, 1, "10", 45, "2026-12-10T18:00:00Z", null));
            h.add(series(4, 9003, 2, "8", 45, "2026-12-10T18:04:00Z", "Last reps hard"));
            return h;
        });
    }

    private static Series series(int id, long idDetail, int number, String reps, double load, String date, String note) {
        Series s = new Series();
        s.id = id; s.idDetail = idDetail; s.member = BackendServer.DEMO_MEMBER_ID; s.idWorkoutHeader = 7001;
        s.idDailyList = 301; s.numberSeries = number; s.numberRepetition = reps; s.load = load; s.weight = load;
        s.rest = 90; s.duration = 0; s.dateCompleted = date; s.observation = note; s.platform = 1;
        return s;
    }

    /** GET the historic path (matched by P_HISTORIC): the member's past sessions of the exercise. */
    static JsonElement historic(HttpExchange ex, String rawPath) {
        Matcher path = P_HISTORIC.matcher(rawPath);
        path.matches();
        BackendServer.Session s = BackendServer.authorizeMember(ex, path.group(1));
        int periodization = BackendServer.positive(path.group(2), "idPeriodization"), dailyList = BackendServer.positive(path.group(3), "idDailyList");
        List<Series> rows = new ArrayList<>();
        synchronized (HistoricalSessionsEndpoints.class) {
            for (Series r : history()) {
                if (r.member == s.memberId && r.idWorkoutHeader == periodization && r.idDailyList == dailyList) rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((Series r) -> r.dateCompleted).reversed());
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();   // "yyyy-MM", latest first
        for (Series r : rows) {
            months.computeIfAbsent(r.dateCompleted.substring(0, 7), k -> new ArrayList<>()).add(BackendServer.map(
                    "id", r.id, "idDetail", r.idDetail, "idWorkoutHeader", r.idWorkoutHeader, "load", r.load,
                    "distance", r.distance, "pulse", r.pulse, "numberSeries", r.numberSeries, "duration", r.duration,
                    "numberRepetition", r.numberRepetition, "rest", r.rest, "rhythm", r.rhythm,
                    "dateCompleted", r.dateCompleted, "weight", r.weight, "observation", r.observation,
                    "idExecutionsExercise", dailyList, "platform", r.platform));
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        months.forEach((month, sessions) ->
                answer.add(BackendServer.map("month", Integer.parseInt(month.substring(5)), "sessions", sessions)));
        return GSON.toJsonTree(answer);
    }

}
