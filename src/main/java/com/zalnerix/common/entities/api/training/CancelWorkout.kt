/*
 * Holds the ids and numeric reason for cancelling a workout detail.
 */
package com.zalnerix.common.entities.api.training

data class CancelWorkout(
    val idWorkoutDetail: Long,
    val idMember: Int,
    val reason: Int
)
