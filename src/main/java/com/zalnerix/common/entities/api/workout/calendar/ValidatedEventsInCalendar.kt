/*
 * Describes one validated event with a required date and id; name defaults to an empty string
 * rather than null.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class ValidatedEventsInCalendar(
    val dateCompleted: String,
    val id: String,
    val idTrainingProgram: String? = null,
    val detailType: Int? = null,
    val name: String? = ""
)
