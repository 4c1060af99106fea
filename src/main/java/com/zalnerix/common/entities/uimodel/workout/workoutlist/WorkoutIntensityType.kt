package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Unit of a series' intensity value. Ids follow the order the intensity menu lists them in, so
 * getType(index) gives the picked entry; KILOGRAMS is id 0, the default for a new series.
 */
enum class WorkoutIntensityType(val idWorkoutIntensityType: Int) {
    KILOGRAMS(0),
    POUNDS(1),
    PERCENTAGE_RM(2),
    KILOMETERS_PER_HOUR(3),
    WATTS(4),
    LEVEL(5),
    OTHER(6);

    companion object {
        /**
         * Any id with no matching constant, including null, maps to OTHER rather than throwing.
         */
        fun getType(integer: Int?): WorkoutIntensityType =
            values().firstOrNull { it.idWorkoutIntensityType == integer } ?: OTHER
    }
}
