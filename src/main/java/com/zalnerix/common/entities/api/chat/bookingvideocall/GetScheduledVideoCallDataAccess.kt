/*
 * Carries a center id, held as a string, together with an access token.
 */
package com.zalnerix.common.entities.api.chat.bookingvideocall

data class GetScheduledVideoCallDataAccess(
    val idCenter: String,
    val accessToken: String
)
