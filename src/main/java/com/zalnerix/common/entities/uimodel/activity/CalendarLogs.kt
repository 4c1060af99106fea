/*
 * One calendar entry with a type, title and date string. It can also hold a session, exercise or
 * booked activity, session URLs, event ids and an event details type. Every optional field
 * defaults to null, so callers pass only what applies.
 */
package com.zalnerix.common.entities.uimodel.activity

import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

data class CalendarLogs(
    val type: CalendarActivityType,
    val title:String,
    val date: String,
    val session: Session? = null,
    val exercise: Exercise? = null,
    val bookedActivity: BookedActivity? = null,
    val urlSession: String? = null,
    val urlSessionBackground: String? = null,
    val eventIdValidated: String? = null,
    val eventIdTrainingProgram: String? = null,
    val eventDetailsType: Int? = null,
    val idVideo: String? = null
)
