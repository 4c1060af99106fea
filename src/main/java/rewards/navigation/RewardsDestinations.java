package rewards.navigation;

import H2.V_2;

import O5.a_2;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import workout.template.NavRoute;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

/**
 * Navigation routes of the rewards section; the first constructor argument is 6 for routes without
 * arguments and 4 for routes that take them.
 */
public abstract class RewardsDestinations {
    public static final NavRoute rewardsRoute;
    public static final NavRoute showRewardsRoute;
    public static final NavRoute showRewardDetailRoute;
    public static final NavRoute referralsRoute;
    public static final NavRoute historyRewardsRoute;
    public static final NavRoute showRewardRequestedDetailRoute;
    public static final NavRoute guestPassRoute;
    static {
        rewardsRoute = new NavRoute(6, "rewards", null);
        showRewardsRoute = new NavRoute(6, "showRewards", null);
        // Reward detail takes the product object plus the current points, so the screen can show
        // both without refetching.
        showRewardDetailRoute = new NavRoute(4, "showRewardDetail", a_2.B0(new NavArgument[]{new NavArgument("rewardProduct", new ClassNavType(RewardRedeemProduct.class)), new NavArgument("currentPoints", V_2.b)}));
        // Single-argument routes wrap their one argument with A0, while multi-argument routes pass
        // an array to B0.
        referralsRoute = new NavRoute(4, "referrals", a_2.A0(new NavArgument("urlAmbassador", new ClassNavType(BasicValue.class))));
        historyRewardsRoute = new NavRoute(6, "historyRewards", null);
        showRewardRequestedDetailRoute = new NavRoute(4, "showRewardRequestedDetail", a_2.A0(new NavArgument("redeemViewData", new ClassNavType(RedeemViewData.class))));
        guestPassRoute = new NavRoute(4, "guestPass", a_2.A0(new NavArgument("referralData", new ClassNavType(ReferralData.class))));
    }
}
