/*
 * Backend stand-in, download my data: GET n2131951882/{idMember} (server_host + the path resource of
 * numbered.xml, which the app's getString(id, userId) fills with the member id), called by app.api.PingApi.ping from app.account.DataDownloadRequest (DataDownloadSettingsViewModel.clickRequest,
 * DataDownloadSettingsFragment's request button). Needs X-accesstoken: the session's member asks for a copy of their
 * data, which the server would mail to their address; here the copy (member id, e-mail, name, centres, request time)
 * is kept per server state in an outbox, newest last. 200, no body. One request a day: a member who asked in the last
 * 24 hours gets 429/1701.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class DataDownloadEndpoints {

    static final String P_DATA_DOWNLOAD = "n2131951882";

    static final int E_ALREADY_REQUESTED = 1701;
    static final long MIN_INTERVAL_MS = 24L * 60 * 60 * 1000;

    private static final Map<BackendServer.State, List<Map<String, Object>>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private DataDownloadEndpoints() { }

    /** The data copies "mailed" in this server run, oldest first. */
    static List<Map<String, Object>> outbox() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> Collections.synchronizedList(new ArrayList<>()));
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith(P_DATA_DOWNLOAD + "/")) return false;
        BackendServer.need(ex, "GET");
        request(ex, path.substring(P_DATA_DOWNLOAD.length() + 1));
        BackendServer.send(ex, 200, null);
        return true;
    }

    static void request(HttpExchange ex, String idMember) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        if (!String.valueOf(m.id).equals(idMember)) throw new BackendServer.ApiError(403, BackendServer.E_TOKEN, "Not allowed for this member");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> outbox = outbox();
        synchronized (outbox) {
            for (Map<String, Object> sent : outbox) {
                if (sent.get("idMember").equals(m.id) && now - (Long) sent.get("requestedAt") < MIN_INTERVAL_MS) {
                    throw new BackendServer.ApiError(429, E_ALREADY_REQUESTED, "A copy of your data was already requested today");
                }
            }
            outbox.add(BackendServer.map("idMember", m.id, "email", m.email, "name", m.name, "lastName", m.lastName,
                    "centers", new ArrayList<>(m.centers), "requestedAt", now));
        }
        System.out.println("[backend] data copy for member " + m.id + " sent to " + m.email);
    }
}
