/*
 * Maps destination ids 0 to 2 to where a workout opens.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutDestination(val id: Int) {
    WORKOUT_ASSIGNED(0),
    WORKOUT_WITHOUT_LOCAL_SAVEABLE(1),
    BOOKING_WORKOUT(2);

    companion object {
        /**
         * first throws when no id matches, including null, and the catch returns WORKOUT_ASSIGNED.
         */
        fun getType(integer: Int?): WorkoutDestination = try {
            WorkoutDestination.values().first { it.id == integer }
        } catch (e: Exception) {
            WORKOUT_ASSIGNED
        }
    }
}
