/*
 * One calendar entry: completedDate, name and the integer type are required, while activity,
 * session, ids and programDetailType default to null when omitted.
 */
package com.zalnerix.common.entities.api.activity

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session

data class CalendarActivityItemDto(
    val activity: BookedActivity? = null,
    val completedDate: String,
    val id: String? = null,
    val idTrainingProgram: String? = null,
    val name: String,
    val session: Session? = null,
    val type: Int,
    val programDetailType: Int? = null,
)
