/*
 * Backend stand-in, self-training: the paths of app.routine.RoutineApi that
 * coroutines2.ObsaLinRepository calls for SelfTrainingViewModel and SelfTrainingExerciseViewModel
 * (api_urls.xml, bases training_screen_default_gym_id / training_screen_default_subfield_id):
 *   GET  training/v1/self-training/workout-templates        self_training_workout_templates_api -> WorkoutTemplates
 *   GET  training/v1/self-training/routines/{t}/sessions    self_training_routine_session_api -> RoutineSession of template t
 *   POST training/v1/self-training/routines/assign          self_training_routine_assign_api, AssignRoutine {accessToken, idCentro, idRutina} -> 200
 * The centre's objectives and workout templates are below (the same for every centre); a template is a one-week
 * routine. Assigning template idRutina gives the member of the body's accessToken (which must be the
 * X-accesstoken session's) a new routine built from it at centre idCentro (-1: their default centre), which
 * becomes their current one (RoutineEndpoints: session-resume, routines/{id}/weeks/1). Rules: no or another
 * session's accessToken 401/1401, a centre the member doesn't belong to 400/1005, unknown template 404/2001.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SelfTrainingEndpoints {

    static final String P_TEMPLATES = "training/v1/self-training/workout-templates";
    static final String P_ASSIGN = "training/v1/self-training/routines/assign";
    static final Pattern P_SESSIONS = Pattern.compile("training/v1/self-training/routines/([^/]+)/sessions");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Objectives: id -> {name, description}. */
    static final Map<Integer, String[]> OBJECTIVES = new LinkedHashMap<>();
    /** Templates: id -> {objective id, name, exercise ids of each of its days (main part)}. */
    static final Map<Integer, Object[]> TEMPLATES = new LinkedHashMap<>();
    static {
        OBJECTIVES.put(1, new String[]{"Strength", "Build muscle strength"});
        OBJECTIVES.put(2, new String[]{"Weight loss", "Burn fat with circuits"});
        OBJECTIVES.put(3, new String[]{"Flexibility", "Move better"});
        TEMPLATES.put(9101, new Object[]{1, "Full body beginner", new int[][]{{301, 302}, {303, 304}}});
        TEMPLATES.put(9102, new Object[]{1, "Upper body", new int[][]{{301, 303}, {303}}});
        TEMPLATES.put(9201, new Object[]{2, "Fat burn circuit", new int[][]{{101, 304}}});
    }

    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m;
        JsonElement answer;
        if (path.equals(P_TEMPLATES)) {
            BackendServer.need(ex, "GET");
            BackendServer.Session s = BackendServer.authorize(ex);
            answer = templates(BackendServer.center(ex, BackendServer.state.members.get(s.memberId)).id);
        } else if ((m = P_SESSIONS.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.authorize(ex);
            answer = RoutineEndpoints.week(routine(BackendServer.positive(m.group(1), "idRoutine"), 0, 0), 1);
        } else if (path.equals(P_ASSIGN)) {
            JsonObject body = BackendServer.need(ex, "POST");
            assign(BackendServer.authorize(ex), body);
            answer = null;
        } else return false;
        BackendServer.send(ex, 200, answer);
        return true;
    }

    static JsonElement templates(int center) {
        List<Object> objectives = new ArrayList<>(), templates = new ArrayList<>();
        OBJECTIVES.forEach((id, o) -> objectives.add(BackendServer.map("backgroundPictureUrl", null, "description", o[1],
                "descriptionTag", "", "idCenter", center, "idFamily", 1, "idLanguage", 2, "idObjective", id,
                "idPrimaryObjective", id, "idScaleBorg", 2, "isEditable", false, "objective", o[0], "pictureName", "",
                "pictureUrl", null, "scaleBorg", "Moderate", "tag", "")));
        TEMPLATES.forEach((id, t) -> templates.add(BackendServer.map("description", t[1], "id", id, "idFamily", 1,
                "idObjective", t[0], "idScaleBorg", 2, "objective", OBJECTIVES.get((Integer) t[0])[0])));
        List<Object> borgs = List.of(BackendServer.map("idCenter", center, "idLanguage", 2, "idPrimaryScaleBorg", 2,
                "idScaleBorg", 2, "idScaleDifficulty", 2, "isEditable", false, "pictureName", "", "pictureUrl", "",
                "scaleBorg", "Moderate", "tag", ""));
        return GSON.toJsonTree(BackendServer.map("objectives", objectives, "scaleBorgs", borgs, "templates", templates));
    }

    /** Template t as a one-week routine with id routineId of member (0, 0: the template itself), or 404. */
    static RoutineEndpoints.Routine routine(int t, int routineId, int member) {
        Object[] template = TEMPLATES.get(t);
        if (template == null) throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No workout template " + t);
        RoutineEndpoints.Routine r = new RoutineEndpoints.Routine();
        r.id = routineId > 0 ? routineId : t; r.member = member; r.weeks = 1; r.name = (String) template[1];
        int[][] days = (int[][]) template[2];
        long base = routineId > 0 ? routineId * 1000L : t * 1000L;
        for (int d = 0; d < days.length; d++) {
            RoutineEndpoints.Day day = new RoutineEndpoints.Day();
            day.week = 1; day.day = d + 1; day.number = d + 1;
            for (int i = 0; i < days[d].length; i++) {
                Object[] x = ExerciseEndpoints.EXERCISES.get(days[d][i]);
                RoutineEndpoints.Exercise e = new RoutineEndpoints.Exercise();
                e.idDetail = base + (d + 1) * 10 + i + 1; e.idExercise = days[d][i]; e.part = 2; e.order = i + 1;
                e.week = 1; e.day = d + 1; e.name = (String) x[0]; e.muscle = (String) x[2]; e.reps = "12";
                day.exercises.add(e);
            }
            r.days.add(day);
        }
        return r;
    }

    static void assign(BackendServer.Session s, JsonObject body) {
        String token = BackendServer.str(body, "accessToken");
        BackendServer.Session owner = BackendServer.session(token);
        if (owner == null || owner.memberId != s.memberId)
            throw new BackendServer.ApiError(401, BackendServer.E_TOKEN, "accessToken is not this session's");
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        int center = BackendServer.num(body, "idCentro");
        if (center != -1 && !m.centers.contains(center))
            throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + center);
        int template = BackendServer.num(body, "idRutina");
        synchronized (RoutineEndpoints.class) {
            int id = 7000;
            for (int existing : RoutineEndpoints.routines().keySet()) if (existing < 9000) id = Math.max(id, existing);
            RoutineEndpoints.Routine r = routine(template, id + 1, s.memberId);
            RoutineEndpoints.routines().put(r.id, r);
        }
    }
}
