package rewards.navigation;

import workout.template.NavRoute;

/**
 * Entry and content routes of the rewards tutorial; neither takes arguments.
 */
public abstract class RewardsTutorialDestinations {
    public static final NavRoute initRewardsTutorialRoute;
    public static final NavRoute rewardsTutorialRoute;
    static {
        initRewardsTutorialRoute = new NavRoute(6, "initRewardsTutorial", null);
        rewardsTutorialRoute = new NavRoute(6, "rewardsTutorial", null);
    }
}
