/*
 * Bundles a destination with a workout id; schedule id defaults to 0 and editing to true.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

data class WorkoutDestinationData(
    val destination: WorkoutDestination,
    val idWorkout: String,
    val idSchedule : Int = 0,
    val isEditAvailable: Boolean = true
)
