/*
 * Carries the member's credit balance as an Int.
 */
package com.zalnerix.common.entities.api.wallet

data class WalletMemberInfo(
    val amountCredits: Int
)
