/*
 * Pairs API workout data with its access rule and a first-access date kept as a plain string.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutDto(
    val dateFirstAccess: String,
    val accessToWorkout: AccessToWorkout,
    val workout: WorkoutDataDto
)
