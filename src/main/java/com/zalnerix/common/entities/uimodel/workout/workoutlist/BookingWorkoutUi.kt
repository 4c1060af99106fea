/*
 * Pairs a workout's access rule with its display-side workout data, which can be reassigned.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutUi(
    val accessToWorkout: AccessToWorkout,
    var workout: WorkoutUiData
)
