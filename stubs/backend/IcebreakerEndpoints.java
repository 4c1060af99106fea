/*
 * Backend stand-in, public profile ("icebreaker"): the paths of app.icebreaker.api.IcebreakerService,
 * called by app.icebreaker2.IcebreakerRemoteSource for the icebreaker view models (icebreaker.profile).
 * Base Base_Url + the API_URL_* paths of api_urls.xml:
 *   GET icebreaker/v1/icebreakers   the member's public profile (IcebreakerDto: publicName, instagram, tiktok,
 *                                   avatar, isVisiblePublicProfile)
 *   PUT icebreaker/v1/icebreakers   IcebreakerDto: replaces it
 *   PUT icebreaker/v1/public        no body: the member has been through the public-profile setup (the app asks
 *                                   once; "configure later" ends it too)
 * The nickname (publicName) is required, 3 to 20 letters, digits, spaces, dots, hyphens or underscores, and no
 * other member may use it (case ignored); instagram and tiktok, when given, are handles of 1 to 30 letters,
 * digits, dots or underscores (a leading @ is dropped). Errors: 400/1001 bad field, 409/1701 nickname taken.
 * Profiles are kept per server run; the demo member starts with the nickname "Demo M.", no handles or
 * avatar, hidden, and not yet set up.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class IcebreakerEndpoints {

    static final String P_ICEBREAKER = "icebreaker/v1/icebreakers";
    static final String P_PUBLIC = "icebreaker/v1/public";
    static final int E_TAKEN = 1701;

    static final class Profile { String publicName, instagram, tiktok, avatarName, avatarUrl; boolean visible, setUp; }

    private static final Map<BackendServer.State, Map<Integer, Profile>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private IcebreakerEndpoints() { }

    static Map<Integer, Profile> profiles() {
        synchronized (RUNS) {
            return RUNS.computeIfAbsent(BackendServer.state, s -> {
                Map<Integer, Profile> m = new HashMap<>();
                Profile p = new Profile();
                p.publicName = "Demo M.";
                m.put(BackendServer.DEMO_MEMBER_ID, p);
                return m;
            });
        }
    }

    /** Whether the member has been through the public-profile setup (PUT public or a saved profile). */
    public static boolean isSetUp(int memberId) {
        Map<Integer, Profile> all = profiles();
        synchronized (all) {
            Profile p = all.get(memberId);
            return p != null && p.setUp;
        }
    }

    /** Dispatches an icebreaker path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        if (path.equals(P_PUBLIC)) { BackendServer.need(ex, "PUT"); setUp(ex); BackendServer.send(ex, 200, null); }
        else if (path.equals(P_ICEBREAKER)) {
            if (ex.getRequestMethod().equalsIgnoreCase("GET")) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, get(ex)); }
            else { save(ex, BackendServer.need(ex, "PUT")); BackendServer.send(ex, 200, null); }
        } else return false;
        return true;
    }

    static Profile profile(Map<Integer, Profile> all, int memberId) {
        return all.computeIfAbsent(memberId, k -> new Profile());
    }

    static void setUp(HttpExchange ex) {
        int id = BackendServer.authorize(ex).memberId;
        Map<Integer, Profile> all = profiles();
        synchronized (all) { profile(all, id).setUp = true; }
    }

    static JsonElement get(HttpExchange ex) {
        int id = BackendServer.authorize(ex).memberId;
        Map<Integer, Profile> all = profiles();
        synchronized (all) {
            Profile p = profile(all, id);
            return GSON.toJsonTree(BackendServer.map(
                    "avatar", p.avatarUrl == null ? null : BackendServer.map("name", p.avatarName, "url", p.avatarUrl),
                    "instagram", p.instagram, "isVisiblePublicProfile", p.visible, "publicName", p.publicName, "tiktok", p.tiktok));
        }
    }

    static void save(HttpExchange ex, JsonObject body) {
        int id = BackendServer.authorize(ex).memberId;
        String name = BackendServer.str(body, "publicName");
        if (!name.matches("[\\p{L}\\p{N} ._-]{3,20}")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The nickname must be 3 to 20 letters, digits, spaces, dots, hyphens or underscores");
        }
        String instagram = socialHandle(body, "instagram"), tiktok = socialHandle(body, "tiktok");
        JsonElement visible = body.get("isVisiblePublicProfile");
        if (visible == null || !visible.isJsonPrimitive() || !visible.getAsJsonPrimitive().isBoolean()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "isVisiblePublicProfile must be true or false");
        }
        JsonElement avatar = body.get("avatar");
        if (avatar != null && !avatar.isJsonNull() && !avatar.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "avatar must be an object");
        Map<Integer, Profile> all = profiles();
        synchronized (all) {
            for (Map.Entry<Integer, Profile> e : all.entrySet()) {
                if (e.getKey() != id && name.equalsIgnoreCase(e.getValue().publicName)) throw new BackendServer.ApiError(409, E_TAKEN, "The nickname is taken");
            }
            Profile p = profile(all, id);
            p.publicName = name; p.instagram = instagram; p.tiktok = tiktok; p.visible = visible.getAsBoolean(); p.setUp = true;
            if (avatar != null && avatar.isJsonObject()) {
                String url = BackendServer.str(avatar.getAsJsonObject(), "url");
                p.avatarUrl = url.isEmpty() ? null : url;
                p.avatarName = p.avatarUrl == null ? null : BackendServer.str(avatar.getAsJsonObject(), "name");
            } else { p.avatarUrl = null; p.avatarName = null; }
        }
    }

    /** A social handle: null when absent or blank, else 1 to 30 letters, digits, dots or underscores (a leading @ dropped). */
    static String socialHandle(JsonObject body, String key) {
        String v = BackendServer.str(body, key);
        if (v.startsWith("@")) v = v.substring(1);
        if (v.isEmpty()) return null;
        if (!v.matches("[A-Za-z0-9._]{1,30}")) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, key + " must be a handle of letters, digits, dots or underscores");
        return v;
    }
}
