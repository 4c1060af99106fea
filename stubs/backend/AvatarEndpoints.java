package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in, profile photo (profile2.AvatarUpdater, ChangeProfileAvatarViewModel):
 * POST n2131952040 (n2131953854 = server_host + n2131952040, app.api.ProfileApi.saveProfileBase64): body
 * SaveBase64Request {value: base64 PNG or JPEG} -> SaveBase64Response {uri, name, folder, type}, the image kept
 * for the session's member; not base64 or not a PNG/JPEG 400/1001.
 * PUT n2131951864 (change_avatar_url + n2131951864, ChangeProfileAvatarApi.changeProfileAvatar): body
 * ChangeProfileAvatar {value: folder + name of an image the member uploaded} -> ChangeProfileAvatar {value}; it
 * becomes the member's photo (SettingsData personalData.photo); an unknown file 400/1001.
 * The two paths are the placeholder values numbered.xml gives those resources (real values unknown).
 */
public final class AvatarEndpoints {

    static final String P_UPLOAD = "n2131952040";
    static final String P_CHANGE = "n2131951864";

    /** Uploaded images per member: path (folder + name) -> bytes. */
    private static final Map<BackendServer.Member, Map<String, byte[]>> FILES = new WeakHashMap<>();

    private AvatarEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals(P_UPLOAD)) {
            JsonObject body = BackendServer.need(ex, "POST");
            BackendServer.Member m = BackendServer.member(ex);
            BackendServer.send(ex, 200, upload(m, BackendServer.str(body, "value")));
            return true;
        }
        if (path.equals(P_CHANGE)) {
            JsonObject body = BackendServer.need(ex, "PUT");
            BackendServer.Member m = BackendServer.member(ex);
            String value = BackendServer.str(body, "value");
            synchronized (FILES) {
                if (!FILES.getOrDefault(m, Map.of()).containsKey(value)) {
                    throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "No uploaded image " + value);
                }
            }
            m.photoUrl = value;
            JsonObject answer = new JsonObject();
            answer.addProperty("value", value);
            BackendServer.send(ex, 200, answer);
            return true;
        }
        return false;
    }

    static JsonObject upload(BackendServer.Member m, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "value must be base64");
        }
        String type;
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') type = "png";
        else if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) type = "jpg";
        else throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "value must be a PNG or JPEG image");
        String folder = "static/avatars/" + m.id + "/";
        String name = BackendServer.newToken().substring(0, 16) + "." + type;
        synchronized (FILES) {
            FILES.computeIfAbsent(m, k -> new HashMap<>()).put(folder + name, bytes);
        }
        JsonObject o = new JsonObject();
        o.addProperty("uri", "http://127.0.0.1:" + BackendServer.port() + "/" + folder + name);
        o.addProperty("name", name);
        o.addProperty("folder", folder);
        o.addProperty("type", "image/" + (type.equals("png") ? "png" : "jpeg"));
        return o;
    }

    /** The image stored under the member's photo path, or null (for tests). */
    public static byte[] photo(int memberId) {
        BackendServer.Member m = BackendServer.state.members.get(memberId);
        synchronized (FILES) {
            return FILES.getOrDefault(m, Map.of()).get(m.photoUrl);
        }
    }
}
