/*
 * Backend stand-in, benefits wallet: GET api/v1/wallet (server Formats + path MemberId in
 * api_urls.xml), called by api.wallet.WalletApi.fetchWallet through app.home.coroutines.WalletFetcher.
 * Answers WalletData {memberInfo {amountCredits}, subscription {subscriptionCenter, subscriptionMember}}
 * (com.zalnerix.common.entities.api.wallet) for the member of the X-accesstoken session at the
 * centre of X-idcenter: the member's credits there, the centre's premium plan (its promotion) and
 * the member's subscription to it, null when the member has none. The wallets are kept per server
 * state (seeded afresh on every BackendServer.start); the demo member holds 12 credits and a
 * subscription at the demo centre. Members without a wallet at a centre have 0 credits and no
 * subscription.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class WalletEndpoints {

    static final String P_WALLET = "api/v1/wallet";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A member's wallet at one centre. */
    static final class Wallet {
        int credits;
        Map<String, Object> subscription;   // SubscriptionMember, or null without one
    }

    /** Per server state: the centres' premium plans and the members' wallets ("member/centre"). */
    static final class Store {
        final Map<Integer, Map<String, Object>> plans = new HashMap<>();
        final Map<String, Wallet> wallets = new HashMap<>();
    }

    private static final Map<BackendServer.State, Store> STORES = new WeakHashMap<>();

    static synchronized Store store() {
        return STORES.computeIfAbsent(BackendServer.state, st -> {
            Store s = new Store();
            String base = "http://127.0.0.1:" + BackendServer.port() + "/";
            s.plans.put(BackendServer.DEMO_CENTER_ID, BackendServer.map(
                    "descriptionPromotion", "Unlimited classes, the spa and a monthly session with a trainer",
                    "idCenter", BackendServer.DEMO_CENTER_ID, "idPlan", "premium-501",
                    "imagePlan", "premium.jpg", "imagePlanUrl", base + "static/premium.jpg",
                    "imagePromotion", "promo.jpg", "imagePromotionUrl", base + "static/promo.jpg",
                    "isActiveServicePremium", true, "subscriptionPrice", 39.9,
                    "subtitlePromotion", "Classes, spa and trainer", "titlePromotion", "FitClub Premium"));
            Wallet w = new Wallet();
            w.credits = 12;
            w.subscription = BackendServer.map("cancelDate", "", "firstDate", "2026-09-01",
                    "idSubscription", "sub-1001-501", "nextDate", "2027-01-01", "price", 39.9);
            s.wallets.put(BackendServer.DEMO_MEMBER_ID + "/" + BackendServer.DEMO_CENTER_ID, w);
            return s;
        });
    }

    /** Whether the centre offers a premium plan (its settings' isActivePremium). */
    static synchronized boolean premium(int centerId) {
        return store().plans.containsKey(centerId);
    }

    /** Whether the member is subscribed to the centre's premium plan (their settings' isActiveServicePremiun). */
    static synchronized boolean subscribed(int memberId, int centerId) {
        Wallet w = store().wallets.get(memberId + "/" + centerId);
        return w != null && w.subscription != null;
    }

    /** GET api/v1/wallet: the session member's WalletData at the X-idcenter centre. */
    static JsonElement wallet(HttpExchange ex) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        BackendServer.Center c = BackendServer.center(ex, m);
        Store store = store();
        Wallet w;
        Map<String, Object> plan;
        synchronized (WalletEndpoints.class) {
            w = store.wallets.get(m.id + "/" + c.id);
            plan = store.plans.get(c.id);
        }
        Map<String, Object> subscription = new HashMap<>();
        subscription.put("subscriptionCenter", plan);
        subscription.put("subscriptionMember", w == null ? null : w.subscription);
        return GSON.toJsonTree(BackendServer.map(
                "memberInfo", BackendServer.map("amountCredits", w == null ? 0 : w.credits),
                "subscription", subscription));
    }
}
