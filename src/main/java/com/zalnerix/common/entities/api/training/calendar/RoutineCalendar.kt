/*
 * Bundles dates, routine sessions and booked activities into one calendar value without logic.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.workout.RoutineSession

/**
 * The vals fix the list references, but these ArrayLists stay mutable.
 */
data class RoutineCalendar(
    val datesWithInformation: ArrayList<String>,
    val workouts: ArrayList<RoutineSession>,
    val bookings2: ArrayList<BookedActivity>
)
