/*
 * Backend stand-in, notification history (app.notifications.api.NotificationsApi, called by
 * app.notifications.data.NotificationsHistoryRepository): the member's push notifications, grouped by
 * send date, and marking one read. Paths are the app's own path strings, which for now are the
 * placeholder values of numbered.xml (n2131951925?page=%1$d&take=%2$d history, n2131951978/%1$d status);
 * page/take are read from the query, and the notification id is the path segment after the status path. Each member's history is kept per server state (seeded afresh on
 * every start) and starts with the pushes the centre sent them (seedFor).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class NotificationsEndpoints {
    static final String P_HISTORY = "n2131951925";        // GET  [?page=P&take=T] -> NotificationsHistoryList
    static final String P_STATUS = "n2131951978";         // PUT  /{idPush} -> 200, the push is read

    static final class Push { int id; String dateSent, title, message; boolean read; }

    /** Pushes by member, per server state (so a restart starts afresh). */
    private static final Map<BackendServer.State, Map<Integer, List<Push>>> HISTORY = new WeakHashMap<>();

    private NotificationsEndpoints() { }

    /** Serves the path if it is one of these endpoints; false otherwise. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws java.io.IOException {
        if (path.equals(P_HISTORY)) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, history(ex, query));
            return true;
        }
        if (path.equals(P_STATUS) || path.startsWith(P_STATUS + "/")) {
            BackendServer.need(ex, "PUT");
            markRead(ex, path.substring(P_STATUS.length()).replaceAll("^/+", ""));
            BackendServer.send(ex, 200, null);
            return true;
        }
        return false;
    }

    static List<Push> pushes(int memberId) {
        synchronized (HISTORY) {
            return HISTORY.computeIfAbsent(BackendServer.state, s -> new LinkedHashMap<>())
                    .computeIfAbsent(memberId, NotificationsEndpoints::seedFor);
        }
    }

    static List<Push> seedFor(int memberId) {
        List<Push> list = Collections.synchronizedList(new ArrayList<>());
        if (memberId == BackendServer.DEMO_MEMBER_ID) {
            list.add(push(1, "2026-12-10T09:00:00", "Welcome", "Welcome to FitClub Centro"));
            list.add(push(2, "2026-12-12T18:30:00", "Class cancelled", "Tonight's spinning class is cancelled"));
            list.add(push(3, "2026-12-12T08:15:00", "New timetable", "The winter timetable starts on Monday"));
        }
        return list;
    }

    static Push push(int id, String date, String title, String message) {
        Push p = new Push();
        p.id = id; p.dateSent = date; p.title = title; p.message = message;
        return p;
    }

    /** The session member's pushes, newest first, paged when page/take are given, grouped by day. */
    static JsonElement history(HttpExchange ex, Map<String, String> query) {
        BackendServer.Session s = BackendServer.authorize(ex);
        List<Push> all;
        synchronized (HISTORY) { all = new ArrayList<>(pushes(s.memberId)); }
        all.sort(Comparator.comparing((Push p) -> p.dateSent).reversed());
        int take = BackendServer.intParam(query, "take", all.size()), page = BackendServer.intParam(query, "page", 0);
        if (take < 1 || page < 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "page must be >= 0 and take >= 1");
        List<Push> slice = all.subList(Math.min(all.size(), page * take), Math.min(all.size(), page * take + take));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (Push p : slice) {
            JsonObject o = new JsonObject();
            o.addProperty("dateSent", p.dateSent);
            o.addProperty("idPush", p.id);
            o.addProperty("isRead", p.read);
            o.addProperty("title", p.title);
            o.addProperty("message", p.message);
            byDay.computeIfAbsent(p.dateSent.substring(0, 10), d -> new JsonArray()).add(o);
        }
        JsonArray answer = new JsonArray();
        byDay.forEach((day, list) -> {
            JsonObject item = new JsonObject();
            item.addProperty("dateSent", day);
            item.add("push", list);
            answer.add(item);
        });
        return answer;
    }

    /** Whether the member's push [idPush] is read (tests look here). */
    public static boolean isRead(int memberId, int idPush) {
        synchronized (HISTORY) {
            for (Push p : pushes(memberId)) {
                if (p.id == idPush) return p.read;
            }
        }
        return false;
    }

    static void markRead(HttpExchange ex, String rawId) {
        BackendServer.Session s = BackendServer.authorize(ex);
        int id;
        try { id = Integer.parseInt(rawId); } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Notification id missing or not a number");
        }
        synchronized (HISTORY) {
            for (Push p : pushes(s.memberId)) {
                if (p.id == id) { p.read = true; return; }
            }
        }
        throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No notification " + id + " for this member");
    }
}
