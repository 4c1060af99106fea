/*
 * Backend stand-in: the in-house ad pop-up (app.api.AdsApi, called by
 * app.account.usecase.AdsRepository.fetchAds for app.home.AdsViewModel). GET api/v1/ads
 * (server_host_ads + ads) answers the current ad of the X-idcenter centre as AdsData
 * {id, ctaText, photo{url}, section, type, url}; the optional idAd query is the ad the app last
 * showed (it keeps it once the member has opened or closed the pop-up), which is stored per member.
 * A centre without ads answers 404 (the app's client takes no empty body: its Deferred would never complete, and the
 * diary would wait for the ad for ever; an error is "no ad" to AdsRepository). Needs the X-accesstoken session.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsEndpoints {
    static final String P_ADS = "api/v1/ads";

    /** Ads of each centre (newest first) and the last ad each member reported, for one seeded State. */
    static final class Book {
        final Map<Integer, List<Map<String, Object>>> adsByCenter = new ConcurrentHashMap<>();
        final Map<Integer, String> lastSeenByMember = new ConcurrentHashMap<>();
    }

    private static final Map<BackendServer.State, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new Gson();

    private AdsEndpoints() {}

    static Book book() {
        return BOOKS.computeIfAbsent(BackendServer.state, st -> {
            Book b = new Book();
            String base = "http://127.0.0.1:" + BackendServer.port() + "/";
            List<Map<String, Object>> ads = new ArrayList<>();
            // type 1 (AdsType.WEB) opens url; type 0 (SECTION) opens the app section of `section`.
            ads.add(BackendServer.map("id", "ad-" + BackendServer.DEMO_CENTER_ID + "-summer", "ctaText", "Join the summer challenge",
                    "photo", BackendServer.map("url", base + "static/ads/summer.jpg"), "section", 0, "type", 1,
                    "url", base + "static/ads/summer.html"));
            b.adsByCenter.put(BackendServer.DEMO_CENTER_ID, ads);
            // The second centre's ad opens section 7, the member's training (self-training when none is assigned).
            b.adsByCenter.put(BackendServer.SECOND_CENTER_ID, new ArrayList<>(List.of(BackendServer.map("id", "ad-" + BackendServer.SECOND_CENTER_ID + "-training",
                    "ctaText", "Pick your training", "photo", BackendServer.map("url", base + "static/ads/training.jpg"), "section", 7,
                    "type", 0, "url", null))));
            return b;
        });
    }

    /** GET ads?idAd=..: records idAd (if sent) as the member's last seen ad; answers the centre's current ad (404 if none). */
    static JsonElement ads(HttpExchange ex, Map<String, String> query) throws java.io.IOException {
        BackendServer.need(ex, "GET");
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        BackendServer.Center c = BackendServer.center(ex, m);
        Book b = book();
        String seen = query.getOrDefault("idAd", "").trim();
        if (!seen.isEmpty()) b.lastSeenByMember.put(m.id, seen);
        List<Map<String, Object>> ads = b.adsByCenter.getOrDefault(c.id, List.of());
        if (ads.isEmpty()) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "The centre has no ad");
        return GSON.toJsonTree(ads.get(0));
    }

    /** The ad id the member last reported (test and inspection helper), or null. */
    public static String lastSeen(int memberId) {
        return book().lastSeenByMember.get(memberId);
    }
}
