/*
 * Turns a referral API item into ReferralData, joining the guest's names and mapping its last
 * action code to a ReferralType.
 */
package com.zalnerix.common.entities.api.reward.referrals;

import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.ReferralType;

import java.util.Arrays;

public final class ReferralsItemKt {
    public static final ReferralData toReferrals(ReferralsItem referralsItem) {
        // The names are joined by one space, and String.format prints a null part as null.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{referralsItem.getGuestName(), referralsItem.getGuestLastName()}, 2));
        int lastAction = referralsItem.getLastAction();
        ReferralType referralType = ReferralType.PROOF_VALIDATED;
        // Code 9 gives PROOF_REQUESTED, codes 8 and 19 give DISCHARGE_CONFIRMED, and every other
        // code keeps PROOF_VALIDATED.
        if (lastAction != 9) {
            if (lastAction != 8) {
                if (lastAction == 19) {
                    referralType = ReferralType.DISCHARGE_CONFIRMED;
                }
            } else {
                referralType = ReferralType.DISCHARGE_CONFIRMED;
            }
        } else {
            referralType = ReferralType.PROOF_REQUESTED;
        }
        return new ReferralData(format, referralType, referralsItem.getQrCode(), referralsItem.getQrCodeLink());
    }
}
