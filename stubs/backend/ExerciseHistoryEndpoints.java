/*
 * Backend stand-in, an exercise's history:
 *   GET training/v1/members/{id}/exercises/{idExercise}/history   url_api + exercise_history_api (a_exercisehistory.xml),
 *       api.WorkoutApi.getHistoricalExercises through repository.WorkoutRepository.getHistoricalExercises
 *       (ExerciseHistoryViewModel) -> HistoricalExerciseListDto: [HistoricalSerieDto {idWorkout, idWorkoutDetail,
 *       dateCompleted, numberSerie, volumeValue, volumeType, intensityValue, intensityType, effortValue, effortType}]
 * The series are the member's performed series of that exercise in any workout, as the session history keeps
 * them (HistoricalSessionsEndpoints.history(), edited by SeriesEndpoints; its daily list is the exercise):
 * repetitions (volume type 0) x load in kilograms (intensity type 0), oldest first, each dated when its
 * session (idWorkoutDetail) began, so a session's series share one dateCompleted. An exercise of the
 * catalogue (ExerciseEndpoints.EXERCISES) with no series gets []; an id not in the catalogue 404/1404, one
 * that is not a positive number 400/1001, another member's {id} 403/1401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExerciseHistoryEndpoints {

    static final Pattern P_HISTORY = Pattern.compile("training/v1/members/([^/]+)/exercises/([^/]+)/history");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m = P_HISTORY.matcher(path);
        if (!m.matches()) return false;
        BackendServer.need(ex, "GET");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        int exercise = BackendServer.positive(m.group(2), "idExercise");
        if (!ExerciseEndpoints.EXERCISES.containsKey(exercise))
            throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No exercise " + exercise);
        List<HistoricalSessionsEndpoints.Series> rows = new ArrayList<>();
        synchronized (HistoricalSessionsEndpoints.class) {
            for (HistoricalSessionsEndpoints.Series r : HistoricalSessionsEndpoints.history())
                if (r.member == s.memberId && r.idDailyList == exercise) rows.add(r);
        }
        rows.sort(Comparator.comparing((HistoricalSessionsEndpoints.Series r) -> r.dateCompleted));
        Map<Long, String> sessionDate = new HashMap<>();
        for (HistoricalSessionsEndpoints.Series r : rows) sessionDate.putIfAbsent(r.idDetail, r.dateCompleted);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (HistoricalSessionsEndpoints.Series r : rows)
            answer.add(BackendServer.map("idWorkout", String.valueOf(r.idWorkoutHeader), "idWorkoutDetail", String.valueOf(r.idDetail),
                    "dateCompleted", sessionDate.get(r.idDetail), "numberSerie", r.numberSeries, "volumeValue", r.numberRepetition,
                    "volumeType", 0, "intensityValue", String.valueOf(r.load), "intensityType", 0,
                    "effortValue", null, "effortType", null));
        BackendServer.send(ex, 200, GSON.toJsonTree(answer));
        return true;
    }
}
