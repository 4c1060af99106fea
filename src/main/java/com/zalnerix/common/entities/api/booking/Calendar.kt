/*
 * Pairs one date string with the schedules for that date.
 */
package com.zalnerix.common.entities.api.booking

import java.util.ArrayList

data class Calendar(
    val dateProgram: String,
    val schedules: ArrayList<ScheduleDto>
)
