/*
 * Holds a list of calendar activity items and a list of date strings.
 */
package com.zalnerix.common.entities.api.activity

data class CalendarActivityDataDto(
    val events: List<CalendarActivityItemDto>,
    val datesWithInformation: List<String>
)
