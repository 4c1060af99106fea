/*
 * Wraps a list of Schedule values in a single object.
 */
package com.zalnerix.common.entities.api.services

data class ServiceScheduleListDto(
    val schedules: List<Schedule>
)
