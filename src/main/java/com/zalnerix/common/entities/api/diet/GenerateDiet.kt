/*
 * Bundles gender, birthdate, height, weight, activity level, target and workout time values.
 */
package com.zalnerix.common.entities.api.diet

data class GenerateDiet(
    val gender: Int,
    val birthdate: String,
    val height: Int,
    val weight: Double,
    val activityLevel: Int,
    val target: Int,
    val workoutTimeOfDay: Int,
)
