/*
 * Backend stand-in, adding, replacing or deleting a routine exercise: the paths of
 * training.api.ExerciseApi that app.network.coroutines.AddOrReplaceExerciseRepository calls for the
 * AddOrReplace* view models (a_training.xml, base url_base), and the routine delete of
 * training.api.WorkoutApi.deleteExercises (WorkoutService.deleteExercise, TrainingViewModel; server_host):
 *   GET  training/v1/members/{id}/activities-sports                 endpoint_activities_sports_center -> GetActivitiesAndSportsCenter
 *   GET  training/v1/members/{id}/exercises/objectives/{type}       endpoint_exercises_objective_filter -> [ExercisesObjectiveFilterItem]
 *   POST training/v1/members/{id}/routines/{r}/exercises            endpoint_add_exercises, [AddExercise] -> 200
 *   PUT  training/v1/members/{id}/routines/{r}/exercises/replace    endpoint_replace_exercise, ReplaceExercise -> RoutineSession (the week)
 *   POST training/v1/members/{id}/routines/{r}                      endpoint_delete_exercise, [DeleteExercise] -> RoutineSession (the week)
 * The exercise catalogue is below: each exercise has its objective type (the app's workout types: 5 strength,
 * 6 cardio, 7 flexibility), which the objectives path lists, and its muscle group (1 chest, 2 legs, 3 cardio,
 * 4 full body), by which the screen narrows the list; the centre's
 * activities and sports are CalendarEndpoints'. An added entry names one of idExercise / idActivity / idSport
 * and goes at the end of part idPartWorkout (1 warm-up, 2 main, 3 calm-down) of day numberDay of week numberWeek
 * of routine r (RoutineEndpoints), with a new exercise detail id (above all others). A replacement keeps the detail id and part;
 * the app sends the chosen exercise, activity or sport id in idExercise, so that id is looked up among the
 * exercises, then the activities, then the sports (their ids don't overlap). Rules: idHeader must be r, the
 * week and day must be the routine's, unknown ids or part 400/1001; an exercise detail not on that day
 * 404/2001; unknown routine 404/2001; another member's {id} 403/1401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExerciseEndpoints {

    static final Pattern P_CATALOGUE = Pattern.compile("training/v1/members/([^/]+)/activities-sports");
    static final Pattern P_OBJECTIVE = Pattern.compile("training/v1/members/([^/]+)/exercises/objectives/([^/]+)");
    static final Pattern P_ADD = Pattern.compile("training/v1/members/([^/]+)/routines/([^/]+)/exercises");
    static final Pattern P_REPLACE = Pattern.compile("training/v1/members/([^/]+)/routines/([^/]+)/exercises/replace");
    static final Pattern P_DELETE = Pattern.compile("training/v1/members/([^/]+)/routines/([^/]+)");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The exercise catalogue: id -> {name, muscle group id, muscle group, objective type}. */
    static final Map<Integer, Object[]> EXERCISES = new LinkedHashMap<>();
    static {
        EXERCISES.put(101, new Object[]{"Treadmill", 3, "Cardio", 6});
        EXERCISES.put(301, new Object[]{"Bench press", 1, "Chest", 5});
        EXERCISES.put(302, new Object[]{"Squat", 2, "Legs", 5});
        EXERCISES.put(303, new Object[]{"Push-ups", 1, "Chest", 5});
        EXERCISES.put(304, new Object[]{"Lunges", 2, "Legs", 5});
        EXERCISES.put(401, new Object[]{"Stretching", 4, "Full body", 7});
    }

    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m;
        JsonElement answer;
        if ((m = P_CATALOGUE.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.authorizeMember(ex, m.group(1));
            answer = catalogue();
        } else if ((m = P_OBJECTIVE.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.authorizeMember(ex, m.group(1));
            int type = BackendServer.positive(m.group(2), "objective");
            List<Object> items = new ArrayList<>();
            EXERCISES.forEach((id, x) -> {
                if ((int) x[3] == type) items.add(BackendServer.map("id", id, "title", x[0], "image", BackendServer.map("url", ""),
                        "imageSecondary", null, "idGroupMuscle", x[1], "groupMuscle", x[2], "groupMuscleSet", x[2],
                        "idTypeObjetive", type, "description", x[0], "urlVideo", null, "urlVideoCustom", null));
            });
            answer = GSON.toJsonTree(items);
        } else if ((m = P_REPLACE.matcher(path)).matches()) {
            JsonObject body = BackendServer.need(ex, "PUT");
            answer = replace(BackendServer.authorizeMember(ex, m.group(1)), m.group(2), body);
        } else if ((m = P_ADD.matcher(path)).matches()) {
            BackendServer.needMethod(ex, "POST");
            BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
            add(s, m.group(2), array(ex));
            answer = null;
        } else if ((m = P_DELETE.matcher(path)).matches()) {
            BackendServer.needMethod(ex, "POST");
            BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
            answer = delete(s, m.group(2), array(ex));
        } else return false;
        BackendServer.send(ex, 200, answer);
        return true;
    }

    static JsonElement catalogue() {
        List<Object> activities = new ArrayList<>(), sports = new ArrayList<>();
        CalendarEndpoints.ACTIVITIES.forEach((id, name) -> activities.add(BackendServer.map("colorScheduler", "#E4002B",
                "description", name, "durationSeconds", 3600, "id", id, "idCenter", BackendServer.DEMO_CENTER_ID,
                "idGroupActivity", 1, "idScaleDificulty", 2, "isDeleted", false, "isReservable", true, "name", name,
                "photo", "", "publicToken", "activity-" + id)));
        CalendarEndpoints.SPORTS.forEach((id, name) -> sports.add(BackendServer.map("id", id, "image", BackendServer.map("url", ""), "name", name)));
        return GSON.toJsonTree(BackendServer.map("activities", activities, "sports", sports));
    }

    /** The body as a JSON array of objects. */
    private static JsonArray array(HttpExchange ex) throws java.io.IOException {
        JsonElement e = BackendServer.json(ex);
        if (!e.isJsonArray()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A list is required");
        for (JsonElement i : e.getAsJsonArray())
            if (!i.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Each item is an object");
        return e.getAsJsonArray();
    }

    private static RoutineEndpoints.Day day(RoutineEndpoints.Routine r, JsonObject o, String header) {
        if (BackendServer.num(o, header) != r.id) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, header + " must be the routine's");
        int week = BackendServer.num(o, "numberWeek"), day = BackendServer.num(o, "numberDay");
        for (RoutineEndpoints.Day d : r.days) if (d.week == week && d.day == day) return d;
        throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The routine has no day " + day + " in week " + week);
    }

    /** Sets the exercise to catalogue exercise, activity or sport id (one of the three given), or 400. */
    private static void become(RoutineEndpoints.Exercise e, int idExercise, int idActivity, int idSport) {
        if ((idExercise > 0 ? 1 : 0) + (idActivity > 0 ? 1 : 0) + (idSport > 0 ? 1 : 0) != 1)
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "One of idExercise, idActivity or idSport is required");
        e.idExercise = 0; e.idActivity = 0; e.idSport = 0; e.muscle = "";
        if (idExercise > 0 && EXERCISES.containsKey(idExercise)) {
            Object[] x = EXERCISES.get(idExercise);
            e.idExercise = idExercise; e.name = (String) x[0]; e.muscle = (String) x[2]; e.reps = "10";
        } else if (CalendarEndpoints.ACTIVITIES.containsKey(idActivity > 0 ? idActivity : idExercise)) {
            e.idActivity = idActivity > 0 ? idActivity : idExercise; e.name = CalendarEndpoints.ACTIVITIES.get(e.idActivity); e.reps = "1";
        } else if (CalendarEndpoints.SPORTS.containsKey(idSport > 0 ? idSport : idExercise)) {
            e.idSport = idSport > 0 ? idSport : idExercise; e.name = CalendarEndpoints.SPORTS.get(e.idSport); e.reps = "1";
        } else throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown exercise, activity or sport");
        e.completed = false; e.dateValidation = null; e.dateCancelation = null; e.reasonCancelation = null;
    }

    static void add(BackendServer.Session s, String rawRoutine, JsonArray items) {
        synchronized (RoutineEndpoints.class) {
            RoutineEndpoints.Routine r = RoutineEndpoints.routine(s, BackendServer.positive(rawRoutine, "idWorkoutHeader"));
            List<Runnable> adds = new ArrayList<>();
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                RoutineEndpoints.Day d = day(r, o, "idHeader");
                int part = o.has("idPartWorkout") ? BackendServer.num(o, "idPartWorkout") : 3;
                if (part < 1 || part > 3) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idPartWorkout must be 1-3");
                RoutineEndpoints.Exercise e = new RoutineEndpoints.Exercise();
                become(e, BackendServer.optional(o, "idExercise"), BackendServer.optional(o, "idActivity"), BackendServer.optional(o, "idSport"));
                e.part = part; e.week = d.week; e.day = d.day; e.observations = o.has("observation") && !o.get("observation").isJsonNull() ? BackendServer.str(o, "observation") : null;
                adds.add(() -> {
                    long max = 0;   // a new id above every routine's, so exercise detail ids stay unique
                    for (RoutineEndpoints.Routine any : RoutineEndpoints.routines().values())
                        for (RoutineEndpoints.Day x : any.days) for (RoutineEndpoints.Exercise y : x.exercises) max = Math.max(max, y.idDetail);
                    e.idDetail = max + 1;
                    e.order = d.exercises.size() + 1;
                    d.exercises.add(e);
                });
            }
            adds.forEach(Runnable::run);   // all checked first: nothing is added when one entry is refused
        }
    }

    static JsonElement replace(BackendServer.Session s, String rawRoutine, JsonObject body) {
        synchronized (RoutineEndpoints.class) {
            RoutineEndpoints.Routine r = RoutineEndpoints.routine(s, BackendServer.positive(rawRoutine, "idWorkoutHeader"));
            JsonElement t = body.get("exerciseToBeReplace");
            if (t == null || !t.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "exerciseToBeReplace is required");
            JsonObject o = t.getAsJsonObject();
            RoutineEndpoints.Day d = day(r, o, "idHeader");
            RoutineEndpoints.Exercise e = detail(d, BackendServer.num(o, "id"));
            become(e, BackendServer.optional(o, "idExercise"), BackendServer.optional(o, "idActivity"), BackendServer.optional(o, "idSport"));
            return RoutineEndpoints.week(r, d.week);
        }
    }

    static JsonElement delete(BackendServer.Session s, String rawRoutine, JsonArray items) {
        synchronized (RoutineEndpoints.class) {
            RoutineEndpoints.Routine r = RoutineEndpoints.routine(s, BackendServer.positive(rawRoutine, "idUserRoutine"));
            if (items.size() == 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "No exercise to delete");
            List<Object[]> gone = new ArrayList<>();
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                RoutineEndpoints.Day d = day(r, o, "idHeader");
                gone.add(new Object[]{d, detail(d, BackendServer.num(o, "id"))});
            }
            for (Object[] g : gone) ((RoutineEndpoints.Day) g[0]).exercises.remove(g[1]);
            return RoutineEndpoints.week(r, ((RoutineEndpoints.Day) gone.get(0)[0]).week);
        }
    }

    private static RoutineEndpoints.Exercise detail(RoutineEndpoints.Day d, long id) {
        for (RoutineEndpoints.Exercise e : d.exercises) if (e.idDetail == id) return e;
        throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No exercise detail " + id + " on that day");
    }
}
