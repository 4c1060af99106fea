/*
 * Collects a calendar's bookings, date strings and workout sessions; bookings are untyped, held as
 * Any.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.workout.WorkoutSession

data class WorkoutsCalendar(
    val bookings: ArrayList<Any>,
    val datesWithInformation: ArrayList<String>,
    val workouts: ArrayList<WorkoutSession>
)
