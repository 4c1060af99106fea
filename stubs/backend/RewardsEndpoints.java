/*
 * Backend stand-in, rewards (job 67): GET api/v1/rewards/members/{id}/settings (url_api +
 * api_rewards_settings), called by rewards.api.RewardApi.getRewardsSettings through
 * repository.RewardsRepository.getHomeRewards for app.rewards.RewardsHomeViewModel2 (the rewards home).
 * Answers RewardsSettings {points, redeem [Redeem], urlAmbassador} (com.zalnerix.common.entities.api.reward
 * .rewardsSettings) for member {id}, who must be the member of the X-accesstoken session (401 without a
 * session, 403/1401 for another member's id). The balances and the rewards each member asked for are kept
 * per server state (seeded afresh on every BackendServer.start): the demo member has 350 points and two
 * requested rewards, newest first; a member without rewards has 0 points and none. The ambassador
 * (referral) link carries the member's public token.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RewardsEndpoints {

    static final Pattern P_SETTINGS = Pattern.compile("api/v1/rewards/members/([^/]+)/settings");

    private static final Gson GSON = new Gson();

    /** A member's rewards account: the points balance and the rewards asked for (Redeem maps, newest first). */
    static final class Account {
        int points;
        final List<Map<String, Object>> redeems = new ArrayList<>();
    }

    private static final Map<BackendServer.State, Map<Integer, Account>> STORES = new WeakHashMap<>();

    private RewardsEndpoints() {}

    static synchronized Map<Integer, Account> store() {
        return STORES.computeIfAbsent(BackendServer.state, st -> {
            Map<Integer, Account> accounts = new HashMap<>();
            String base = "http://127.0.0.1:" + BackendServer.port() + "/static/rewards/";
            Account a = new Account();
            a.points = 350;
            a.redeems.add(redeem("rd-1001-2", "rw-towel", "Gym towel", "A FitClub microfibre towel", 200,
                    "2026-12-01", 1, "Requested", base + "towel.jpg"));
            a.redeems.add(redeem("rd-1001-1", "rw-shake", "Protein shake", "One shake at the centre's bar", 100,
                    "2026-11-15", 2, "Delivered", null));
            accounts.put(BackendServer.DEMO_MEMBER_ID, a);
            return accounts;
        });
    }

    static Map<String, Object> redeem(String idRedeem, String idReward, String reward, String description, int points,
                                      String date, int actionType, String actionTypeText, String imageUrl) {
        return BackendServer.map("actionType", actionType, "actionTypeText", actionTypeText, "date", date,
                "description", description, "idRedeem", idRedeem, "idReward", idReward, "points", points,
                "reward", reward, "imageReward", BackendServer.map("name", idReward + ".jpg", "url", imageUrl));
    }

    /** Serves the path if it is a rewards one; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher m = P_SETTINGS.matcher(path);
        if (!m.matches()) return false;
        BackendServer.need(ex, "GET");
        BackendServer.send(ex, 200, settings(ex, m.group(1)));
        return true;
    }

    /** GET rewards/members/{id}/settings: the member's RewardsSettings. */
    static JsonElement settings(HttpExchange ex, String idMember) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        Account a;
        List<Map<String, Object>> redeems;
        synchronized (RewardsEndpoints.class) {
            a = store().get(member.id);
            redeems = a == null ? new ArrayList<>() : new ArrayList<>(a.redeems);
        }
        String ambassador = "http://127.0.0.1:" + BackendServer.port() + "/static/referrals?code="
                + URLEncoder.encode(member.publicToken, StandardCharsets.UTF_8);
        return GSON.toJsonTree(BackendServer.map("points", a == null ? 0 : a.points, "redeem", redeems,
                "urlAmbassador", ambassador));
    }
}
