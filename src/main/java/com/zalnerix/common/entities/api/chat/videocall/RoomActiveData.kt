/*
 * Wraps the author of an active room; the author cannot be null.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveData(
    val author: AuthorDto,
)
