/*
 * Backend stand-in, doing a routine: the paths of training.api.WorkoutApi, called by
 * app.network.coroutines.WorkoutService for RoutineSessionViewModel and SessionResumeViewModel
 * (api_urls.xml, base server_host):
 *   GET  training/v1/members/{id}/routines/{idUserRoutine}/weeks/{week}   endpoint_post_workout -> RoutineSession
 *   GET  training/v1/members/{id}/session-resume                          endpoint_session_resume -> SessionResume
 *   PUT  training/v1/members/{id}/workouts/validate                       endpoint_validate_workout, ValidateWorkoutRequest
 *   POST training/v1/members/{id}/days/{d}/workouts/{idDetail}/cancel     endpoint_cancel_workout, CancelWorkout
 * Each member has a routine (the demo member: routine 7001 "Strength", 2 weeks x 2 days, four
 * exercises a day: warm-up, two main, calm-down), seeded afresh on every BackendServer.start. An
 * exercise detail id is 800000 + week*100 + day*10 + slot. Validating one exercise
 * (mustValidateCurrentSession false) needs statWorkout naming its day, week and routine and answers
 * that week; validating the workout (true) completes the session holding the listed exercises or,
 * with none listed, the member's first pending session; no pending session left gets 400/2002.
 * A cancel marks the exercise detail of the path cancelled with the body's reason; the app sends the
 * routine id in the {d} segment, which only has to be a positive number. Rules: another member's
 * {id} 403/1401, unknown routine or exercise 404/2001, bad fields 400/1001, satisfaction 0-2.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RoutineEndpoints {

    static final Pattern P_WEEK = Pattern.compile("training/v1/members/([^/]+)/routines/([^/]+)/weeks/([^/]+)");
    static final Pattern P_RESUME = Pattern.compile("training/v1/members/([^/]+)/session-resume");
    static final Pattern P_VALIDATE = Pattern.compile("training/v1/members/([^/]+)/workouts/validate");
    static final Pattern P_CANCEL = Pattern.compile("training/v1/members/([^/]+)/days/([^/]+)/workouts/([^/]+)/cancel");

    /** 404 unknown routine or exercise detail; 400 no session left to validate. */
    static final int E_UNKNOWN = 2001, E_NOTHING_TO_VALIDATE = 2002;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static final class Exercise {
        long idDetail; int idExercise, idActivity, idSport, part, order, week, day; String name, muscle, reps;
        boolean completed; String dateValidation, dateCancelation, reasonCancelation;
        int typeExecution = 1; String observations;
    }

    static final class Day {
        int week, day, number, state, satisfaction = -1; String dateCompleted;
        final List<Exercise> exercises = new ArrayList<>();
    }

    static final class Routine {
        int id, member, weeks; String name;
        final List<Day> days = new ArrayList<>();   // week by week, day by day
    }

    private static final Map<BackendServer.State, Map<Integer, Routine>> ROUTINES = new WeakHashMap<>();

    /** The routines of the server state by id, seeded on first use. */
    static synchronized Map<Integer, Routine> routines() {
        return ROUTINES.computeIfAbsent(BackendServer.state, st -> {
            Map<Integer, Routine> all = new LinkedHashMap<>();
            Routine r = new Routine();
            r.id = 7001; r.member = BackendServer.DEMO_MEMBER_ID; r.weeks = 2; r.name = "Strength";
            int number = 0;
            for (int w = 1; w <= 2; w++) {
                for (int d = 1; d <= 2; d++) {
                    Day day = new Day();
                    day.week = w; day.day = d; day.number = ++number;
                    day.exercises.add(exercise(w, d, 1, 101, 1, "Treadmill", "Cardio", "1"));
                    day.exercises.add(exercise(w, d, 2, 301, 2, "Bench press", "Chest", "10"));
                    day.exercises.add(exercise(w, d, 3, 302, 2, "Squat", "Legs", "12"));
                    day.exercises.add(exercise(w, d, 4, 401, 3, "Stretching", "Full body", "1"));
                    r.days.add(day);
                }
            }
            all.put(r.id, r);
            return all;
        });
    }

    private static Exercise exercise(int week, int day, int slot, int idExercise, int part, String name, String muscle, String reps) {
        Exercise e = new Exercise();
        e.idDetail = 800000 + week * 100 + day * 10 + slot; e.idExercise = idExercise; e.part = part;
        e.order = slot; e.week = week; e.day = day; e.name = name; e.muscle = muscle; e.reps = reps;
        return e;
    }

    /** Dispatches the four paths; false when the path is none of them. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m;
        JsonElement answer;
        if ((m = P_WEEK.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
            synchronized (RoutineEndpoints.class) {
                Routine r = routine(s, BackendServer.positive(m.group(2), "idUserRoutine"));
                int week = BackendServer.positive(m.group(3), "numberWeek");
                if (week > r.weeks) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The routine has " + r.weeks + " weeks");
                answer = week(r, week);
            }
        } else if ((m = P_RESUME.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            answer = resume(BackendServer.authorizeMember(ex, m.group(1)));
        } else if ((m = P_VALIDATE.matcher(path)).matches()) {
            JsonObject body = BackendServer.need(ex, "PUT");
            answer = validate(BackendServer.authorizeMember(ex, m.group(1)), body);
        } else if ((m = P_CANCEL.matcher(path)).matches()) {
            JsonObject body = BackendServer.need(ex, "POST");
            cancel(BackendServer.authorizeMember(ex, m.group(1)), m.group(2), m.group(3), body);
            answer = null;
        } else return false;
        BackendServer.send(ex, 200, answer);
        return true;
    }

    static Routine routine(BackendServer.Session s, int id) {
        Routine r = routines().get(id);
        if (r == null || r.member != s.memberId) throw new BackendServer.ApiError(404, E_UNKNOWN, "No routine " + id);
        return r;
    }

    /** The member's exercise detail of that id with its day, or 404. */
    static Object[] find(BackendServer.Session s, long idDetail) {
        for (Routine r : routines().values()) {
            if (r.member != s.memberId) continue;
            for (Day d : r.days) for (Exercise e : d.exercises) if (e.idDetail == idDetail) return new Object[]{r, d, e};
        }
        throw new BackendServer.ApiError(404, E_UNKNOWN, "No exercise detail " + idDetail);
    }

    /** RoutineSession of one week: its days in order, each a Session of three parts. */
    static JsonElement week(Routine r, int week) {
        List<Object> sessions = new ArrayList<>();
        for (Day d : r.days) {
            if (d.week != week) continue;
            List<Object> warm = new ArrayList<>(), main = new ArrayList<>(), calm = new ArrayList<>();
            for (Exercise e : d.exercises) (e.part == 1 ? warm : e.part == 2 ? main : calm).add(exerciseJson(r, e));
            sessions.add(BackendServer.map("idWorkoutHeader", r.id, "numberSession", d.number, "sessionState", d.state,
                    "dateCompleted", d.dateCompleted == null ? "" : d.dateCompleted, "urlImageGoal", null,
                    "urlImageGoalBackground", null, "warmUpPart", warm, "mainPart", main, "calmDownPart", calm));
        }
        List<Object> weeks = new ArrayList<>();
        for (int w = 1; w <= r.weeks; w++) weeks.add(BackendServer.map("totalSession", 2, "weekNumber", w));
        return GSON.toJsonTree(BackendServer.map("idObjetive", 1, "idScaleBorg", 0, "idWorkoutHeader", r.id,
                "imageGoalBackground", "", "objetive", r.name, "objetiveDescription", "Gain strength",
                "resumenWeeks", weeks, "scaleBorg", "", "sessions", sessions, "staffAsigned", "Laura",
                "totalSession", r.days.size(), "urlImageGoalBackground", null, "executions", new ArrayList<>()));
    }

    static Map<String, Object> exerciseJson(Routine r, Exercise e) {
        // A catalogue exercise carries its muscle group and, as its workout type, its objective type
        // (ExerciseEndpoints); a sport is type 13 and an activity 0.
        Object[] catalogue = ExerciseEndpoints.EXERCISES.get(e.idExercise);
        int group = catalogue != null ? (int) catalogue[1] : 1;
        Map<String, Object> j = BackendServer.map("averageHeartRate", 0.0, "averageSpeed", 0.0, "caloriesConsumption", 0.0,
                "caloriesPerHour", 0, "circuitLaps", 0, "colorExecution", "#E4002B", "dateCancelation", e.dateCancelation,
                "dateCompleted", e.completed ? e.dateValidation : null, "dateValidation", e.dateValidation, "distance", 0,
                "distanceClimbed", 0.0, "execution", "Series", "exercise", e.name, "exerciseDescription", e.name,
                "frecuencyObjetive", 0, "groupMuscle", e.muscle, "groupMuscleSet", e.muscle, "heartRate", 0,
                "idActivity", e.idActivity, "idExecutionExercise", e.typeExecution, "idExercise", e.idExercise,
                "idExerciseDetail", e.idDetail, "idGroupMuscle", group, "idGroupMuscleSet", group, "idPartWorkout", e.part);
        j.putAll(BackendServer.map("idScaleBorg", 0, "idScaleDificulty", 0, "idSport", e.idSport,
                "idTypeWorkout", e.idSport > 0 ? 13 : e.idActivity > 0 ? 0 : catalogue != null ? (int) catalogue[3] : 5,
                "idWorkoutHeader", r.id, "isCircuit", false, "isCompleted", e.completed, "maxHeartRate", 0, "maxSpeed", 0,
                "mets", 0, "minHeartRate", 0, "numberDay", e.day, "numberRepetition", e.reps, "numberSerie", 3,
                "numberWeek", e.week, "observations", e.observations, "order", e.order, "platform", 1,
                "reasonCancelation", e.reasonCancelation, "rhythm", "", "roomMachineInfo", new ArrayList<>(),
                "satisfaction", 0, "scaleBorg", "", "timeDuration", 0, "timeDurationFormat", "00:00",
                "timeDurationMade", 0, "timeRestFormat", "01:30", "timeRestSeconds", 90, "typeWorkout", "Strength",
                "urlExercise", "", "urlExerciseImageAlternative", null, "urlExerciseImageSecondaryAlternative", null,
                "urlExerciseVideo", null, "urlExerciseVideoAlternative", null, "vatios", 0, "weight", 0.0,
                "weightKg", 0.0, "weightTestStrength", "", "idCircuit", -1));
        return j;
    }

    /** SessionResume of the member's current routine (the latest assigned), every day a session row. */
    static synchronized JsonElement resume(BackendServer.Session s) {
        Routine r = null;
        for (Routine x : routines().values()) if (x.member == s.memberId) r = x;   // the latest assigned
        if (r == null) throw new BackendServer.ApiError(404, E_UNKNOWN, "The member has no routine");
        List<Object> sessions = new ArrayList<>();
        int validated = 0;
        for (Day d : r.days) {
            if (d.state == 1) validated++;
            sessions.add(BackendServer.map("idWorkoutHeader", r.id, "numberSession", d.number, "numberSessionDay", d.day,
                    "numberSessionWeek", d.week, "sessionState", d.state, "totalTimeSession", "00:45:00",
                    "totalTimeSessionMade", d.state == 1 ? "00:45:00" : "00:00:00",
                    "totalTimeSessionSecondsMade", d.state == 1 ? 2700 : 0, "dateCompleted", d.dateCompleted));
        }
        Map<String, Object> head = BackendServer.map("countTotalSessions", r.days.size(), "countValidatedSessions", validated,
                "goal", r.name, "idGoal", 1, "idWorkoutHeader", r.id, "imageGoal", "", "imageGoalBackground", "",
                "nameWorkout", r.name, "urlImageGoal", null, "urlImageGoalBackground", null, "description", "Gain strength");
        return GSON.toJsonTree(BackendServer.map("memberWorkoutResume", head, "memberWorkoutSessions", sessions));
    }

    /** PUT validate: one exercise of statWorkout's day, or the current session as a whole. */
    static synchronized JsonElement validate(BackendServer.Session s, JsonObject body) {
        JsonElement whole = body.get("mustValidateCurrentSession");
        if (whole == null || !whole.isJsonPrimitive() || !whole.getAsJsonPrimitive().isBoolean())
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "mustValidateCurrentSession must be a boolean");
        int satisfaction = BackendServer.num(body, "satisfaction");
        if (satisfaction < 0 || satisfaction > 2) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "satisfaction must be 0-2");
        JsonElement list = body.get("exercisesToValidate");
        if (list == null || !list.isJsonArray()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "exercisesToValidate must be a list");
        List<Object[]> items = new ArrayList<>();   // {routine, day, exercise, isCompleted}
        for (JsonElement item : list.getAsJsonArray()) {
            if (!item.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "exercisesToValidate holds objects");
            JsonObject o = item.getAsJsonObject();
            Object[] found = find(s, (long) BackendServer.num(o, "id"));
            JsonElement done = o.get("isCompleted");
            if (done == null || !done.isJsonPrimitive() || !done.getAsJsonPrimitive().isBoolean())
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "isCompleted must be a boolean");
            items.add(new Object[]{found[0], found[1], found[2], done.getAsBoolean()});
        }
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        if (!whole.getAsBoolean()) {
            JsonElement st = body.get("statWorkout");
            if (st == null || !st.isJsonObject() || items.size() != 1)
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "One exercise and its statWorkout are required");
            JsonObject stat = st.getAsJsonObject();
            Routine r = (Routine) items.get(0)[0];
            Day d = (Day) items.get(0)[1];
            if (BackendServer.num(stat, "idWorkoutHeader") != r.id || BackendServer.num(stat, "weekNumber") != d.week
                    || BackendServer.num(stat, "dayNumber") != d.day)
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The exercise is not of that routine, week and day");
            mark((Exercise) items.get(0)[2], (Boolean) items.get(0)[3], now);
            return week(r, d.week);
        }
        Day current = null;
        Routine routine = null;
        for (Object[] i : items) {
            if (current != null && i[1] != current)
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The exercises are of different sessions");
            routine = (Routine) i[0]; current = (Day) i[1];
        }
        if (current == null) {
            outer:
            for (Routine r : routines().values()) {
                if (r.member != s.memberId) continue;
                for (Day d : r.days) if (d.state == 0) { routine = r; current = d; break outer; }
            }
        }
        if (current == null || current.state != 0)
            throw new BackendServer.ApiError(400, E_NOTHING_TO_VALIDATE, "No pending session to validate");
        for (Object[] i : items) mark((Exercise) i[2], (Boolean) i[3], now);
        current.state = 1; current.dateCompleted = now; current.satisfaction = satisfaction;
        return week(routine, current.week);
    }

    private static void mark(Exercise e, boolean completed, String now) {
        e.completed = completed;
        e.dateValidation = completed ? now : null;
        if (completed) { e.dateCancelation = null; e.reasonCancelation = null; }
    }

    /** POST cancel: the exercise detail of the path is cancelled for the body's reason. */
    static synchronized void cancel(BackendServer.Session s, String rawDay, String rawDetail, JsonObject body) {
        BackendServer.positive(rawDay, "day");
        long idDetail = BackendServer.positive(rawDetail, "idWorkoutDetail");
        Exercise e = (Exercise) find(s, idDetail)[2];
        if (BackendServer.num(body, "idWorkoutDetail") != idDetail)
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idWorkoutDetail must be the path's");
        if (BackendServer.num(body, "idMember") != s.memberId)
            throw new BackendServer.ApiError(403, BackendServer.E_TOKEN, "Not allowed for this member");
        int reason = BackendServer.num(body, "reason");
        if (reason <= 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "reason must be a positive number");
        e.completed = false; e.dateValidation = null; e.reasonCancelation = String.valueOf(reason);
        e.dateCancelation = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

}
