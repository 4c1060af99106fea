/*
 * Immutable pair of an action code and a required schedule-service id.
 */
package com.zalnerix.common.entities.api.services

data class CancelBookedRequest(
    val action: Int,
    val idScheduleService: String
)
