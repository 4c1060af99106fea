/*
 * Joins member info with its subscription details into one wallet payload.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * Both parts are required, though Subscription's own fields may be null.
 */
data class WalletData(
    val memberInfo: WalletMemberInfo,
    val subscription: Subscription
)
