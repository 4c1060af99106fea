/*
 * Holds a room identity's id and its expiry date, both kept as text.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveIdentity(
  val expireDate: String,
  val id: String,
)
