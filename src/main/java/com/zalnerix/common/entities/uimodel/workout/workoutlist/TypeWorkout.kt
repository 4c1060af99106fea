/*
 * Converts an integer key to a workout kind: only 1 yields ROUTINE, and every other value,
 * including 0, yields WORKOUT.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class TypeWorkout(val id: Int) {
    ROUTINE(1),
    WORKOUT(2);

    companion object {
        fun getType(intKey: Int): TypeWorkout {
            return when (intKey) {
                ROUTINE.id -> ROUTINE
                else -> WORKOUT
            }
        }
    }
}
