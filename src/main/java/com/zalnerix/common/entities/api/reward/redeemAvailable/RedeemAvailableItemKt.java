/*
 * Builds a RewardRedeemProduct from a redeemable reward item, passing its fields through and
 * choosing an image URL.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import kotlin.text.StringsKt;

public final class RedeemAvailableItemKt {
    public static final RewardRedeemProduct toRewardRedeemProduct(RedeemAvailableItem redeemAvailableItem) {
        String imageUrl;
        String id = redeemAvailableItem.getId();
        String name = redeemAvailableItem.getName();
        int pointsRequired = redeemAvailableItem.getPointsRequired();
        int amoutOfUnits = redeemAvailableItem.getAmoutOfUnits();
        String description = redeemAvailableItem.getDescription();
        String url = redeemAvailableItem.getImageReward().getUrl();
        // A null URL, or one that is empty or only whitespace, falls back to the fixed placeholder
        // image; otherwise the item's own URL is used as is.
        if (url == null || StringsKt.isBlank(url)) {
            imageUrl = "https://storage.example/tasks/no-photo.jpg";
        } else {
            imageUrl = redeemAvailableItem.getImageReward().getUrl();
        }
        return new RewardRedeemProduct(id, name, pointsRequired, amoutOfUnits, description, imageUrl);
    }
}
