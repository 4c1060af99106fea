/*
 * Maps a reward history API item onto the RewardHistory UI model, copying its text fields and
 * points.
 */
package com.zalnerix.common.entities.api.reward.history;

import com.zalnerix.common.entities.uimodel.rewards.RewardHistory;

public final class RewardsHistoryItemKt {
    public static final RewardHistory toRewardHistory(RewardsHistoryItem rewardsHistoryItem) {
        String reason = rewardsHistoryItem.getReason();
        String dateAction = rewardsHistoryItem.getDateAction();
        String observation = rewardsHistoryItem.getObservation();
        String staffAction = rewardsHistoryItem.getStaffAction();
        int accumulatedPoints = rewardsHistoryItem.getPoints();
        int it = rewardsHistoryItem.getType();
        // The final flag is true only for type codes 0, 1 and 2; any other code gives false.
        return new RewardHistory(reason, dateAction, accumulatedPoints, observation, staffAction, it == 0 || it == 1 || it == 2);
    }
}
