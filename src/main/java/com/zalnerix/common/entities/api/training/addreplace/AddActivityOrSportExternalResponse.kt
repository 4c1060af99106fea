/*
 * Holds one immutable record of an added activity or sport entry, carrying identifiers, timing,
 * distance, heart-rate and weight values.
 */
package com.zalnerix.common.entities.api.training.addreplace

/**
 * All thirty properties are non-null and required at construction; Any-typed ones accept any value
 * unchecked, and generated equals, hashCode and copy cover every property.
 */
data class AddActivityOrSportExternalResponse(
    val averageHeartRate: Any,
    val averageSpeed: Any,
    val avgHeartRate: Any,
    val caloriesConsumption: Int,
    val dateCompleted: String,
    val details: Any,
    val distance: Double,
    val distanceClimbed: Any,
    val duration: Int,
    val equipmentName: Any,
    val fcObjective: Any,
    val id: Int,
    val idActivity: Int,
    val idEquipment: Any,
    val idExercise: Any,
    val idMember: Int,
    val idPartWorkout: Int,
    val idSport: Any,
    val idSystemForeign: Int,
    val idTypeWorkout: Int,
    val idWorkoutDetails: Any,
    val maxHeartRate: Any,
    val minHeartRate: Any,
    val numberRepetition: Any,
    val numberSerie: Int,
    val restTime: Int,
    val rhythm: Any,
    val weight: Int,
    val weightDecimal: Double,
    val workoutName: Any
)
