package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, notification preferences: POST api/v1/members/{id}/notification-push
 * (dictionary_idServidor + dictionary_notificationPush, NotificationPushApi.sendNotificationPush through
 * NotificationSettingsRepository). Body ParamsNotificationPush {wantPreference}: whether the member of the
 * X-accesstoken session wants push notifications; 200 without body. The choice comes back in SettingsData
 * (memberPreference.notifications.wantPreference). No or non-boolean wantPreference 400/1001; another
 * member's id 403/1401.
 */
public final class NotificationPushEndpoints {

    static final Pattern P_PUSH = Pattern.compile("api/v1/members/([^/]+)/notification-push");

    /** The members' choice; a member who never chose wants pushes. */
    private static final Map<BackendServer.Member, Boolean> WANTS = new WeakHashMap<>();

    private NotificationPushEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_PUSH.matcher(path);
        if (!m.matches()) return false;
        JsonObject body = BackendServer.need(ex, "POST");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        if (!body.has("wantPreference") || !body.get("wantPreference").isJsonPrimitive()
                || !body.getAsJsonPrimitive("wantPreference").isBoolean()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "wantPreference (true or false) is required");
        }
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        synchronized (WANTS) {
            WANTS.put(member, body.get("wantPreference").getAsBoolean());
        }
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** The choice a new member made when signing up (RegisterEndpoints.signUp). */
    static void setWantsPush(BackendServer.Member member, boolean wants) {
        synchronized (WANTS) {
            WANTS.put(member, wants);
        }
    }

    /** Whether the member wants push notifications (SettingsData's memberPreference.notifications). */
    static boolean wantsPush(BackendServer.Member member) {
        synchronized (WANTS) {
            return WANTS.getOrDefault(member, true);
        }
    }
}
