/*
 * Describes one referral invitation: guest name, creation date and latest action.
 */
package com.zalnerix.common.entities.api.reward.referrals

/**
 * Both QR fields may be null.
 */
data class ReferralsItem(
    val dateCreate: String,
    val guestLastName: String,
    val guestName: String,
    val idInvitation: String,
    val lastAction: Int,
    val lastActionText: String,
    val qrCode: String?,
    val qrCodeLink: String?
)
