/*
 * Holds an identity and an access token, the same two fields as ChatAuth.
 */
package com.zalnerix.common.entities.api.chat.bookingvideocall

data class ScheduledVideoCallDataAccessDto(
    val identity: String,
    val accessToken: String
)
