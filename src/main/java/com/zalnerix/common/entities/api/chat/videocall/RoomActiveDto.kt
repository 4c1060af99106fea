/*
 * Pairs an active room's author data with its identity record; both are required.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveDto(
    val data: RoomActiveData,
    val identity: RoomActiveIdentity
)
