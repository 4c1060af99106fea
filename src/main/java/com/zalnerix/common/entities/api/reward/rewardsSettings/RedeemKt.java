/*
 * Converts a Redeem into the RedeemViewData used on screen by copying its fields one to one,
 * except for the image URL, which falls back to a fixed placeholder when the reward image has
 * none.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RedeemKt {
    public static final RedeemViewData toRedeemViewData(Redeem redeem) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(redeem, "<this>");
        String reward = redeem.getReward();
        String date = redeem.getDate();
        String idRedeem = redeem.getIdRedeem();
        String idReward = redeem.getIdReward();
        String description = redeem.getDescription();
        int points = redeem.getPoints();
        String url = redeem.getImageReward().getUrl();
        // A null, empty or whitespace-only URL selects the placeholder. Any other URL is read
        // again from the image and used as it stands.
        if (url == null || StringsKt.isBlank(url)) {
            imageUrl = "https://cdn.example/tasks/no-photo.jpg";
        } else {
            imageUrl = redeem.getImageReward().getUrl();
        }
        // The constructor order differs from the reads above: the date goes first and the reward
        // name goes sixth.
        return new RedeemViewData(date, idRedeem, idReward, description, points, reward, imageUrl);
    }
}
