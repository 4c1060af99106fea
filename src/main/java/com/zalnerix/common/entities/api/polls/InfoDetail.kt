/*
 * Context for a poll: its name, room name, staff, and start and end date strings.
 */
package com.zalnerix.common.entities.api.polls

data class InfoDetail(
    val dateEnd: String,
    val dateStart: String,
    val name: String,
    val roomName: String,
    val staff: String
)
