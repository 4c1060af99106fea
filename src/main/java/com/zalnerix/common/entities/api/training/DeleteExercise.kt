/*
 * Identifies an exercise to delete. Gson names idExerciseDetail "id" and idWorkoutHeader
 * "idHeader", and keeps the other field names as they are.
 */
package com.zalnerix.common.entities.api.training

import com.google.gson.annotations.SerializedName

data class DeleteExercise(
    @SerializedName("id")
    val idExerciseDetail: Long,
    @SerializedName("idHeader")
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberWeek: Int,
    val numberDay: Int
)
