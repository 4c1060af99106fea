/*
 * Backend stand-in, a booked workout kept as the member's own, relative to url_api (a_bookedworkout.xml):
 *   POST training/v1/members/{id}/workouts   workout_finish_api (api.WorkoutApi.finishWorkout,
 *        repository.WorkoutRepository.copyWorkout, app.workout2.WorkoutDetailViewModel4.saveWorkoutCopy):
 *        FinishWorkoutInCreateWorkout {name, description, imageUrl, rating, idWorkoutTemplate, idSchedule, details};
 *        idWorkoutTemplate must be a workout assigned to the member, name is required, rating 1-5 when given, each
 *        detail (and superserie exercise) a type 1-4, an exercise (type 2 or 4) its idExercise. The workout joins the
 *        member's own (WorkoutEndpoints' self-training list); answers ResponseWorkoutId {value: its idV2}.
 * Needs X-accesstoken; {id} must be the session's member (403/1401). State in WorkoutEndpoints.data().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BookedWorkoutEndpoints {

    static final Pattern P_FINISH = Pattern.compile("training/v1/members/([^/]+)/workouts");
    private static final Gson GSON = new Gson();
    private static int next = 8001;

    /** Serves the path above; false when the path is not it. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_FINISH.matcher(path);
        if (!m.matches()) return false;
        JsonObject body = BackendServer.need(ex, "POST");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        String idV2 = keep(ex, s, body);
        BackendServer.send(ex, 200, GSON.toJsonTree(BackendServer.map("value", idV2)));
        return true;
    }

    @SuppressWarnings("unchecked")
    static synchronized String keep(HttpExchange ex, BackendServer.Session s, JsonObject body) {
        WorkoutEndpoints.Data data = WorkoutEndpoints.data();
        WorkoutEndpoints.Assigned from = data.assigned.get(BackendServer.str(body, "idWorkoutTemplate"));
        if (from == null || from.member != s.memberId) {
            throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "idWorkoutTemplate must be a workout assigned to the member");
        }
        String name = BackendServer.str(body, "name");
        if (name.isEmpty()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "name is required");
        JsonElement rating = body.get("rating");
        if (rating != null && !rating.isJsonNull() && (BackendServer.num(body, "rating") < 1 || BackendServer.num(body, "rating") > 5)) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "rating must be 1-5");
        }
        JsonElement details = body.get("details");
        if (details == null || !details.isJsonArray()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "details must be a list");
        List<Map<String, Object>> checked = new ArrayList<>();
        for (Object d : GSON.fromJson(details, List.class)) checked.add(check(d));
        WorkoutEndpoints.Item it = new WorkoutEndpoints.Item();
        it.id = next++;
        it.idV2 = "my-" + it.id;
        it.type = WorkoutEndpoints.TYPE_WORKOUT;
        it.center = BackendServer.center(ex, BackendServer.state.members.get(s.memberId)).id;
        it.owner = s.memberId;
        it.name = name;
        it.description = BackendServer.str(body, "description");
        it.idObjective = from.workout.idObjective;
        it.objectiveName = from.workout.objectiveName;
        it.dateCreated = java.time.Instant.now().toString();
        it.details = checked;
        data.items.add(it);
        return it.idV2;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> check(Object o) {
        if (!(o instanceof Map)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Each detail must be an object");
        Map<String, Object> d = (Map<String, Object>) o;
        int type = d.get("type") instanceof Number ? ((Number) d.get("type")).intValue() : 0;
        if (type < 1 || type > 4) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Detail type must be 1-4");
        if ((type == 2 || type == 4) && !(d.get("idExercise") instanceof Number && ((Number) d.get("idExercise")).intValue() > 0)) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "An exercise needs its idExercise");
        }
        if (d.get("exercises") instanceof List) {
            List<Map<String, Object>> inner = new ArrayList<>();
            for (Object e : (List<?>) d.get("exercises")) inner.add(check(e));
            d.put("exercises", inner);
        }
        return d;
    }
}
