/*
 * Bundles date strings with four validated-event lists, one per kind; each list is non-nullable,
 * though any may be empty.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class WorkoutsInCalendar(
    val datesWithInformation: List<String>,
    val validatedWorkouts: List<ValidatedEventsInCalendar>,
    val validatedActivities: List<ValidatedEventsInCalendar>,
    val validatedSports: List<ValidatedEventsInCalendar>,
    val validatedVirtuals: List<ValidatedEventsInCalendar>
)
