/*
 * Backend stand-in, keeping a workout or a program as one of the member's own (SaveWorkoutSessionActivity
 * through app.workout3.WorkoutTemplateViewModel / ProgramTemplateViewModel), relative to url_api (a_savetemplate.xml):
 *   POST training/v1/members/{id}/workouts/{wid}/template   workout_save_template_api (api.WorkoutApi.createWorkoutFromTemplate,
 *        repository.WorkoutRepository.saveWorkoutTemplate), MyWorkoutTemplate {name, isFavorite, base64photo}: a copy of
 *        the member's assigned workout wid, or of a routine or workout he may see (by id or idV2), becomes one of his
 *        own workouts under that name (WorkoutEndpoints' self-training list, isMemberTemplate true).
 *   POST training/v1/members/{id}/programs/{pid}/template   program_save_template_api (api.ProgramApi.saveWorkoutTemplate,
 *        analytics.AnalyticsTracker.saveProgramTemplate), the same body: a copy of program pid becomes one of his programs.
 * Rules: another member's {id} 403/1401, an empty name 400/1001, an unknown workout or program 404/1404.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TemplateEndpoints {

    static final Pattern P_SAVE = Pattern.compile("training/v1/members/([^/]+)/(workouts|programs)/([^/]+)/template");

    /** Serves the paths above; false when the path is none of them. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_SAVE.matcher(path);
        if (!m.matches()) return false;
        JsonObject body = BackendServer.need(ex, "POST");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        String name = BackendServer.str(body, "name");
        if (name.isEmpty()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "name is required");
        int center = BackendServer.center(ex, BackendServer.state.members.get(s.memberId)).id;
        save(s.memberId, center, m.group(2).equals("programs"), URLDecoder.decode(m.group(3), StandardCharsets.UTF_8), name);
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** Adds the member's copy of the source workout or program, under its new name. */
    private static void save(int member, int center, boolean program, String id, String name) {
        synchronized (WorkoutEndpoints.class) {
            WorkoutEndpoints.Data data = WorkoutEndpoints.data();
            WorkoutEndpoints.Item source = null;
            WorkoutEndpoints.Assigned assigned = program ? null : data.assigned.get(id);
            if (assigned != null && assigned.member == member) source = assigned.workout;
            for (WorkoutEndpoints.Item it : data.items) {
                if (source != null) break;
                if ((it.type == WorkoutEndpoints.TYPE_PROGRAM) != program || it.center != center
                        || (it.owner != 0 && it.owner != member)) continue;
                if (id.equals(it.idV2) || id.equals(String.valueOf(it.id))) source = it;
            }
            if (source == null) {
                throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, (program ? "No program " : "No workout ") + id);
            }
            int next = 0;
            for (WorkoutEndpoints.Item it : data.items) next = Math.max(next, it.id);
            WorkoutEndpoints.Item copy = new WorkoutEndpoints.Item();
            copy.id = next + 1;
            copy.idV2 = (program ? "my-pg-" : "my-") + copy.id;
            copy.type = program ? WorkoutEndpoints.TYPE_PROGRAM : WorkoutEndpoints.TYPE_WORKOUT;
            copy.center = center;
            copy.owner = member;
            copy.name = name;
            copy.description = name;
            copy.idObjective = source.idObjective;
            copy.objectiveName = source.objectiveName;
            copy.dateCreated = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            copy.tags = new ArrayList<>(source.tags);
            for (Map<String, Object> detail : source.details) copy.details.add(new LinkedHashMap<>(detail));
            data.items.add(copy);
        }
    }
}
