/*
 * Backend stand-in, the diary's activity card (consumer_path + consumer_load_diary_activity, api.NotifyApi.getDiaryActivity,
 * app.home3.DiaryActivityFetcher): GET consumer/v1/diary-activity, the X-accesstoken session member's rows of today, by
 * time, as DiaryActivityDataItem: the classes booked today (BookingEndpoints; a class that streams is a web activity,
 * action 4, with its link as url; a class in the room is action 3) and the video sessions booked for today
 * (ChatEndpoints, action 5, idV2/idActionV2 the session and its schedule, which ScheduledVideoCallActivity enters).
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DiaryActivityEndpoints {

    static final String P_DIARY_ACTIVITY = "consumer/v1/diary-activity";
    /** DiaryActivityActions' ids. */
    static final int ACTIVITY = 3, ACTIVITY_TO_WEB = 4, VIDEO_CALL_DIARY = 5;
    private static final Gson GSON = new Gson();

    private DiaryActivityEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_DIARY_ACTIVITY)) return false;
        BackendServer.need(ex, "GET");
        BackendServer.Member m = BookingEndpoints.member(ex);
        List<Map<String, Object>> rows = new ArrayList<>();
        LocalDate today = BookingEndpoints.today();
        synchronized (BookingEndpoints.class) {
            BookingEndpoints.Run r = BookingEndpoints.run();
            for (BookingEndpoints.Slot s : BookingEndpoints.SLOTS) {
                int id = BookingEndpoints.classId(today, s.slot);
                if (!BookingEndpoints.booked(r, id).contains(m.id)) continue;
                String url = BookingEndpoints.streaming(id);
                rows.add(row(url != null ? ACTIVITY_TO_WEB : ACTIVITY, today.atTime(LocalTime.parse(s.start)).atZone(BookingEndpoints.ZONE).toInstant(),
                        id, s.activityId, s.duration, s.name, s.staffName == null ? null : s.staffName + " " + s.staffLastName, s.room, url));
            }
        }
        ChatEndpoints.Chat c = ChatEndpoints.chat();
        synchronized (c) {
            for (ChatEndpoints.Session v : c.sessions.values()) {
                if (v.member != m.id || !v.start.atZone(BookingEndpoints.ZONE).toLocalDate().equals(today)) continue;
                ChatEndpoints.Staff staff = c.staff.get(v.staff);
                rows.add(row(VIDEO_CALL_DIARY, v.start, Integer.parseInt(v.id), Integer.parseInt(v.schedule), v.minutes,
                        "Video session", staff.name + " " + staff.lastname, null, null));
            }
        }
        rows.sort(Comparator.comparing(row -> (String) row.get("date")));
        BackendServer.send(ex, 200, GSON.toJsonTree(rows));
        return true;
    }

    static Map<String, Object> row(int action, Instant start, int id, int idAction, int duration, String name, String staff, String room, String url) {
        return BackendServer.map("action", action, "date", start.toString(), "id", id, "idAction", idAction,
                "idV2", String.valueOf(id), "idActionV2", String.valueOf(idAction), "duration", duration, "name", name,
                "staff", staff, "room", room, "url", url);
    }
}
