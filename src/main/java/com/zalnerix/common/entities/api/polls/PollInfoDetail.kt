/*
 * Pairs poll info text with its PollInfoDetailType; both properties stay reassignable.
 */
package com.zalnerix.common.entities.api.polls

data class PollInfoDetail(
    var info: String,
    var type: PollInfoDetailType
)
