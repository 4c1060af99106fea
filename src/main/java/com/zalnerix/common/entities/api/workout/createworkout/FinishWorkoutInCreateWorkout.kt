/*
 * Carries a finished workout's required name and block details; every other field is nullable and
 * defaults to null.
 */
package com.zalnerix.common.entities.api.workout.createworkout

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class FinishWorkoutInCreateWorkout(
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val rating: Int? = null,
    val idWorkoutTemplate: String? = null,
    val idSchedule: Int? = null,
    val details: List<WorkoutBlockDetail>
)
