/*
 * Describes one past set of a workout: when it was completed, its set number, and its volume,
 * intensity and effort, each kept as a string value paired with a type saying how to read it.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * Only the two workout ids default to null, so a set can be built without them; every other field
 * has no default and must be passed.
 */
data class HistoricalSerie(
    val idWorkout: String? = null,
    val idWorkoutDetail: String? = null,
    val dateCompleted: String,
    val numberSerie: Int,
    val volumeValue: String,
    val volumeType: WorkoutVolumenType,
    val intensityValue: String,
    val intensityType: WorkoutIntensityType,
    val effortValue: String,
    val effortType: WorkoutEffortType
)
