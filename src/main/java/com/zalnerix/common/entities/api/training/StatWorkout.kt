/*
 * Marks a day and week within the workout identified by idWorkoutHeader.
 */
package com.zalnerix.common.entities.api.training

data class StatWorkout(
    val dayNumber: Int,
    val weekNumber: Int,
    val idWorkoutHeader: Int
)
