/*
 * Holds caloriesObjetive and the rest, workout and member diet ids as plain values.
 */
package com.zalnerix.common.entities.api.diet

data class ResponseGenerateDiet(
    val caloriesObjetive: Int,
    val idDietRest: Int,
    val idDietWorkout: Int,
    val idMemberDiet: Int
)
