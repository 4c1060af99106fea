package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Kind of element in a workout's detail list; idWorkoutItemType is the type code the API sends
 * and expects in each block detail.
 */
enum class WorkoutItemType(val idWorkoutItemType: Int) {
    BLOCK(1),
    EXERCISE(2),
    SUPERSERIES(3),
    EXERCISE_IN_SUPERSERIE(4);

    companion object {
        /**
         * A null or unknown code maps to BLOCK, the same fallback the list mapping uses for any
         * code that is not an exercise or a superserie.
         */
        fun getType(integer: Int?): WorkoutItemType =
            values().firstOrNull { it.idWorkoutItemType == integer } ?: BLOCK
    }
}
