/*
 * Holds a room's id together with a name and a photo URL string.
 */
package com.zalnerix.common.entities.uimodel.chat

data class RoomActive(
    val idRoom: String,
    val completeName: String,
    val urlPhoto: String,
)
