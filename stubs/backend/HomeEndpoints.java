package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, home "today" cards (consumer_path + consumer_load_* / consumer_workout_resume):
 * GET consumer/v1/members/{id}/current-weight (PaymentApi.getCurrentWeight, CurrentWeightFetcher): the member's
 * newest weighing, whatever its source (entered by hand, WeightEndpoints; on the scale, HealthTestEndpoints);
 * a member without any gets a current weight holding no weight (weight 0, no date), which the diary's weight card
 * and the profile tab read as no weighing (the app's client takes no empty body: its Deferred would never complete);
 * GET consumer/v1/members/{id}/assistant-progress (ChatApi.getAssistantProgress, AssistantProgressFetcher): the
 * member's induction tasks counted;
 * GET consumer/v2/members/{id}/workout-resume (ProfileApi.getWorkoutResume, WorkoutResumeFetcher): the member's
 * assigned workout, 404/1001 when none is assigned.
 * All for the member of the X-accesstoken session only (else 401/403).
 */
public final class HomeEndpoints {

    static final Pattern P_MEMBER = Pattern.compile(
            "consumer/(v1/members/([^/]+)/(current-weight|assistant-progress)|v2/members/([^/]+)/workout-resume)");

    /** Induction tasks per member: {total, completed}; workout assigned per member. Seeded for the demo member. */
    private static final Map<BackendServer.Member, int[]> TASKS = new WeakHashMap<>();
    private static final Map<BackendServer.Member, JsonObject> WORKOUTS = new WeakHashMap<>();

    private HomeEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_MEMBER.matcher(path);
        if (!m.matches()) return false;
        BackendServer.need(ex, "GET");
        String id = m.group(2) != null ? m.group(2) : m.group(4);
        BackendServer.Session s = BackendServer.authorizeMember(ex, id);
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        JsonElement answer;
        if ("current-weight".equals(m.group(3))) answer = currentWeight(member);
        else if ("assistant-progress".equals(m.group(3))) answer = assistantProgress(member);
        else answer = workoutResume(member);
        BackendServer.send(ex, 200, answer);
        return true;
    }

    /** CurrentWeightData of the newest weighing (by date, then by order stored); one with weight 0 when there is none. */
    static JsonObject currentWeight(BackendServer.Member member) {
        JsonObject last = null;
        String lastDate = "";
        int index = 0, lastIndex = 0;
        for (JsonObject w : WeightEndpoints.manualWeights(member.id)) {
            index++;
            String date = w.get("date").getAsString() + "T00:00:00";
            if (last == null || date.compareTo(lastDate) >= 0) {
                JsonObject o = new JsonObject();
                o.addProperty("weight", w.get("weight").getAsDouble());
                o.addProperty("imc", w.get("imc").getAsDouble());
                o.addProperty("massFat", w.get("massFat").getAsDouble());
                o.addProperty("adiposity", w.get("massFat").getAsDouble());
                o.addProperty("massMuscle", w.get("massMuscle").getAsDouble());
                o.addProperty("weighingType", 2);   // manual
                last = o;
                lastDate = date;
                lastIndex = index;
            }
        }
        HealthTestEndpoints.Data d = HealthTestEndpoints.data();
        List<JsonObject> scale;
        synchronized (d) { scale = new ArrayList<>(d.weighings.getOrDefault(member.id, List.of())); }
        for (JsonObject w : scale) {
            index++;
            String date = w.get("dateScale").getAsString();
            if (last == null || date.compareTo(lastDate) >= 0) {
                last = w.deepCopy();
                lastDate = date;
                lastIndex = index;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", lastIndex);
        o.addProperty("dateScale", lastDate);
        for (String key : new String[] {"weight", "imc", "massFat", "adiposity", "massMuscle", "massBone", "water", "tmd",
                "dailyCalories", "ageMetabolica", "physicalValuation", "weighingType"}) {
            o.addProperty(key, last != null && last.has(key) ? last.get(key).getAsNumber() : 0);
        }
        o.addProperty("assessment", last != null && last.has("assessment") ? last.get("assessment").getAsString() : "");
        o.addProperty("scaleJSON", "{}");
        return o;
    }

    /** AssistantProgressData {completedTasks, totalTasks, percentageProgress} of the member's induction tasks. */
    static JsonObject assistantProgress(BackendServer.Member member) {
        int[] t;
        synchronized (TASKS) {
            t = TASKS.computeIfAbsent(member, k -> k.id == BackendServer.DEMO_MEMBER_ID ? new int[] {4, 1} : new int[] {0, 0});
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalTasks", t[0]);
        o.addProperty("completedTasks", t[1]);
        o.addProperty("percentageProgress", t[0] == 0 ? 100 : t[1] * 100 / t[0]);
        return o;
    }

    /** Marks n more of the member's induction tasks done (what completing a task would do; for tests). */
    public static void completeTasks(int memberId, int n) {
        BackendServer.Member member = BackendServer.state.members.get(memberId);
        assistantProgress(member);
        synchronized (TASKS) {
            int[] t = TASKS.get(member);
            t[1] = Math.min(t[0], t[1] + n);
        }
    }

    /** Takes the member's assigned workout away (what a trainer unassigning it would do; for tests). */
    public static void unassignWorkout(int memberId) {
        BackendServer.Member member = BackendServer.state.members.get(memberId);
        synchronized (WORKOUTS) {
            WORKOUTS.put(member, null);
        }
    }

    /** WorkoutResumeData of the member's assigned workout; 404/1001 when none is assigned. */
    static JsonObject workoutResume(BackendServer.Member member) {
        JsonObject w;
        synchronized (WORKOUTS) {
            w = WORKOUTS.containsKey(member) ? WORKOUTS.get(member) : WORKOUTS.computeIfAbsent(member, k -> {
                if (k.id != BackendServer.DEMO_MEMBER_ID) return null;
                JsonObject o = new JsonObject();
                o.addProperty("idWorkoutHeader", 7001);
                o.addProperty("nameWorkout", "Full body starter");
                o.addProperty("idGoal", 2);
                o.addProperty("goal", "Gain strength");
                o.addProperty("imageGoal", "strength");
                o.addProperty("countTotalSessions", 12);
                o.addProperty("countValidatedSessions", 3);
                return o;
            });
        }
        if (w == null) throw new BackendServer.ApiError(404, BackendServer.E_MISSING, "No workout assigned");
        return w;
    }
}
