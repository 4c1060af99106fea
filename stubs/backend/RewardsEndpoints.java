/*
 * Backend stand-in, rewards: GET api/v1/rewards/members/{id}/settings (url_api +
 * api_rewards_settings), called by rewards.api.RewardApi.getRewardsSettings through
 * repository.RewardsRepository.getHomeRewards for app.rewards.RewardsHomeViewModel2 (the rewards home).
 * Answers RewardsSettings {points, redeem [Redeem], urlAmbassador} (com.zalnerix.common.entities.api.reward
 * .rewardsSettings) for member {id}, who must be the member of the X-accesstoken session (401 without a
 * session, 403/1401 for another member's id). The balances and the rewards each member asked for are kept
 * per server state (seeded afresh on every BackendServer.start): the demo member has 350 points and two
 * requested rewards, newest first, the member of two centres 120 and one; a member without rewards has 0 points and none. The ambassador
 * (referral) link carries the member's public token.
 * GET api/v1/rewards/members/{id}/history, .../redeem-available and .../referrals (api_rewards_history,
 * api_rewards_redeem_available, api_rewards_referrals) answer RewardApi.getRewardsHistory, getRedeemAvailable and
 * getReferrals for RewardsRepository.getRewardsHistory, getRewardsData and getRewardsList: the member's points
 * movements (the demo member's welcome bonus and two requests), the centre's rewards catalogue and the guests the
 * member invited (the demo member one, whose proof is requested).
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
    /** The member's history, the rewards open to them and the guests they invited (RewardsRepository). */
    static final Pattern P_MEMBER_LIST = Pattern.compile("api/v1/rewards/members/([^/]+)/(history|redeem-available|referrals)");

    private static final Gson GSON = new Gson();

    /** A member's rewards account: the points balance and the rewards asked for (Redeem maps, newest first). */
    static final class Account {
        int points;
        final List<Map<String, Object>> redeems = new ArrayList<>();
        /** Points movements (RewardsHistoryItem maps, newest first); types 0-2 are staff actions. */
        final List<Map<String, Object>> history = new ArrayList<>();
        /** Guests invited (ReferralsItem maps); lastAction 9 proof requested, 8/19 discharge confirmed. */
        final List<Map<String, Object>> referrals = new ArrayList<>();
    }

    /** The centre's rewards catalogue (RedeemAvailableItem maps), per server state. */
    private static final Map<BackendServer.State, List<Map<String, Object>>> CATALOGUES = new WeakHashMap<>();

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
            a.history.add(movement("2026-12-01", -200, "Gym towel", "Reward requested", "", 3));
            a.history.add(movement("2026-11-15", -100, "Protein shake", "Reward requested", "", 3));
            a.history.add(movement("2026-11-01", 650, "Welcome bonus", "Joined the rewards programme", "Reception", 0));
            a.referrals.add(BackendServer.map("dateCreate", "2026-11-20", "guestName", "Laura", "guestLastName", "Gomez",
                    "idInvitation", "inv-1001-1", "lastAction", 9, "lastActionText", "Proof requested",
                    "qrCode", "GUEST-1001-1", "qrCodeLink", base + "guest-1001-1.png"));
            accounts.put(BackendServer.DEMO_MEMBER_ID, a);
            // The member of two centres, whose second centre gives rewards.
            Account two = new Account();
            two.points = 120;
            two.redeems.add(redeem("rd-1003-1", "rw-shake", "Protein shake", "One shake at the centre's bar", 100,
                    "2026-11-28", 1, "Requested", base + "shake.jpg"));
            accounts.put(BackendServer.TWO_CENTRES_MEMBER_ID, two);
            return accounts;
        });
    }

    static Map<String, Object> redeem(String idRedeem, String idReward, String reward, String description, int points,
                                      String date, int actionType, String actionTypeText, String imageUrl) {
        return BackendServer.map("actionType", actionType, "actionTypeText", actionTypeText, "date", date,
                "description", description, "idRedeem", idRedeem, "idReward", idReward, "points", points,
                "reward", reward, "imageReward", BackendServer.map("name", idReward + ".jpg", "url", imageUrl));
    }

    static Map<String, Object> movement(String date, int points, String reason, String observation, String staff, int type) {
        return BackendServer.map("dateAction", date, "idMember", String.valueOf(BackendServer.DEMO_MEMBER_ID),
                "observation", observation, "points", points, "reason", reason, "staffAction", staff, "type", type);
    }

    static synchronized List<Map<String, Object>> catalogue() {
        return CATALOGUES.computeIfAbsent(BackendServer.state, st -> {
            String base = "http://127.0.0.1:" + BackendServer.port() + "/static/rewards/";
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(reward("rw-shake", "Protein shake", "One shake at the centre's bar", 100, 25, base + "shake.jpg"));
            list.add(reward("rw-towel", "Gym towel", "A FitClub microfibre towel", 200, 10, base + "towel.jpg"));
            list.add(reward("rw-guest", "Guest day pass", "A day at the centre for a friend", 500, 5, base + "guest.jpg"));
            return list;
        });
    }

    static Map<String, Object> reward(String id, String name, String description, int points, int units, String imageUrl) {
        return BackendServer.map("amoutOfUnits", units, "description", description, "id", id,
                "imageReward", BackendServer.map("name", id + ".jpg", "url", imageUrl), "isVisible", true,
                "mustHiddenWhenZeroUnit", false, "name", name, "pointsRequired", points, "typeReceiver", 0);
    }

    /** Serves the path if it is a rewards one; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher l = P_MEMBER_LIST.matcher(path);
        if (l.matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, memberList(ex, l.group(1), l.group(2)));
            return true;
        }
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

    /** GET rewards/members/{id}/{history|redeem-available|referrals}: that list for the session's member. */
    static JsonElement memberList(HttpExchange ex, String idMember, String which) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        List<Map<String, Object>> list;
        synchronized (RewardsEndpoints.class) {
            if (which.equals("redeem-available")) {
                list = new ArrayList<>(catalogue());
            } else {
                Account a = store().get(s.memberId);
                list = a == null ? new ArrayList<>() : new ArrayList<>(which.equals("history") ? a.history : a.referrals);
            }
        }
        return GSON.toJsonTree(list);
    }
}
