/*
 * Backend stand-in, on-demand virtual classes, called by app.api.VideoApi through
 * repositories.VirtualRepository for app.classes.viewmodel.VideoListViewModel / VirtualViewModel.
 * Paths: url_api + the api_virtual_* keys of a_shop.xml; all need X-accesstoken.
 *   GET api/v1/virtual-classes                      VirtualClassDbo [{categories: [{image {url}, title,
 *                                                    videos: [Video]}]}], the centre's library
 *   GET api/v1/virtual-classes/videos/{id}           Video {idVideo, description, idVideoUrl, image, imageSecondary,
 *                                                    isFree, title, type, url, isValidated}
 *   PUT api/v1/virtual-classes/videos/{id}/validate  marks the video watched by the member -> 200, no body
 * Premium videos (isFree false) carry their url only for a member with a premium subscription at the
 * X-idcenter centre (the wallet's subscriptionMember, WalletEndpoints); without one the url is null, which
 * the app shows as locked content and answers with its payment dialog, and validating one is 403/1403.
 * isValidated is the member's own. An unknown video (or an id that is not a number) is 404/1404.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VirtualClassesEndpoints {

    static final String P_CLASSES = "api/v1/virtual-classes";
    static final Pattern P_VIDEO = Pattern.compile("api/v1/virtual-classes/videos/([^/]+)"),
            P_VALIDATE = Pattern.compile("api/v1/virtual-classes/videos/([^/]+)/validate");
    static final int E_PREMIUM = 1403;

    private static final Gson GSON = new Gson();

    /** A video of the library: id, category, title, description, minutes, free or premium. */
    static final class Clip {
        final int id; final String category, title, description; final int minutes; final boolean free;
        Clip(int id, String category, String title, String description, int minutes, boolean free) {
            this.id = id; this.category = category; this.title = title; this.description = description;
            this.minutes = minutes; this.free = free;
        }
    }

    static final List<String> CATEGORIES = List.of("Yoga", "HIIT");
    static final List<Clip> LIBRARY = List.of(
            new Clip(401, "Yoga", "Morning yoga flow", "A gentle 25-minute flow to start the day", 25, true),
            new Clip(402, "Yoga", "Power yoga", "Strength-focused vinyasa with a trainer", 45, false),
            new Clip(403, "HIIT", "20-minute HIIT", "Bodyweight intervals, no equipment", 20, true),
            new Clip(404, "HIIT", "Tabata challenge", "Eight rounds of Tabata with a trainer", 30, false));

    /** Per server state: the videos each member has watched ("member/video"). */
    private static final Map<BackendServer.State, Set<String>> WATCHED = new WeakHashMap<>();

    private VirtualClassesEndpoints() {}

    static synchronized Set<String> watched() {
        return WATCHED.computeIfAbsent(BackendServer.state, st -> new HashSet<>());
    }

    /** Serves the path if it is a virtual classes one; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher validate = P_VALIDATE.matcher(path), video = P_VIDEO.matcher(path);
        if (!path.equals(P_CLASSES) && !validate.matches() && !video.matches()) return false;
        BackendServer.need(ex, validate.matches() ? "PUT" : "GET");
        BackendServer.Member m = BackendServer.member(ex);
        boolean premium = subscribed(m, BackendServer.center(ex, m));
        if (path.equals(P_CLASSES)) {
            List<Object> categories = new ArrayList<>();
            for (String category : CATEGORIES) {
                List<Object> videos = new ArrayList<>();
                for (Clip c : LIBRARY) if (c.category.equals(category)) videos.add(json(c, m, premium));
                categories.add(BackendServer.map("image", image("category-" + category.toLowerCase()), "title", category, "videos", videos));
            }
            BackendServer.send(ex, 200, GSON.toJsonTree(List.of(BackendServer.map("categories", categories))));
        } else if (validate.matches()) {
            Clip c = clip(validate.group(1));
            if (!c.free && !premium)
                throw new BackendServer.ApiError(403, E_PREMIUM, "Premium content needs a premium subscription");
            synchronized (VirtualClassesEndpoints.class) { watched().add(m.id + "/" + c.id); }
            BackendServer.send(ex, 200, null);
        } else {
            BackendServer.send(ex, 200, GSON.toJsonTree(json(clip(video.group(1)), m, premium)));
        }
        return true;
    }

    /** True if the member has a premium subscription at the centre (their wallet there has one). */
    static boolean subscribed(BackendServer.Member m, BackendServer.Center c) {
        WalletEndpoints.Store store = WalletEndpoints.store();
        synchronized (WalletEndpoints.class) {
            WalletEndpoints.Wallet w = store.wallets.get(m.id + "/" + c.id);
            return w != null && w.subscription != null;
        }
    }

    /** Ends the member's premium subscription at the centre (a member without one, for tests). */
    public static void endSubscription(int memberId, int centerId) {
        WalletEndpoints.Store store = WalletEndpoints.store();
        synchronized (WalletEndpoints.class) {
            WalletEndpoints.Wallet w = store.wallets.get(memberId + "/" + centerId);
            if (w != null) w.subscription = null;
        }
    }

    static Clip clip(String rawId) {
        for (Clip c : LIBRARY) if (String.valueOf(c.id).equals(rawId)) return c;
        throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No video " + rawId);
    }

    static Map<String, Object> image(String name) {
        return BackendServer.map("url", "http://127.0.0.1:" + BackendServer.port() + "/static/virtual/" + name + ".jpg");
    }

    static Map<String, Object> json(Clip c, BackendServer.Member m, boolean premium) {
        boolean watched;
        synchronized (VirtualClassesEndpoints.class) { watched = watched().contains(m.id + "/" + c.id); }
        String url = c.free || premium ? "http://127.0.0.1:" + BackendServer.port() + "/static/virtual/videos/" + c.id + ".mp4" : null;
        return BackendServer.map("idVideo", c.id, "description", c.description + " (" + c.minutes + " min)",
                "idVideoUrl", "vid-" + c.id, "image", image("video-" + c.id), "imageSecondary", null,
                "isFree", c.free, "title", c.title, "type", 1, "url", url, "isValidated", watched);
    }
}
