package com.zalnerix.common.entities.uimodel.rewards

/**
 * Where a referral stands, worked out from the referral's last action: proof requested, discharge
 * confirmed, or proof validated for any other action.
 */
enum class ReferralType {
    PROOF_REQUESTED,
    DISCHARGE_CONFIRMED,
    PROOF_VALIDATED
}
