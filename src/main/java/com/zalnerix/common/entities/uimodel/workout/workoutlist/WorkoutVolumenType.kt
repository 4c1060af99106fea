/*
 * Maps numeric volume-type ids to constants that hold string resource ids for a full label and an
 * abbreviation. The ids do not follow declaration order: OTHER is 6 but is declared last, after
 * WATTS 7 and CALORIES 8.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class WorkoutVolumenType(val idWorkoutVolumenType: Int, @StringRes val resourceString: Int, @StringRes val abbreviation: Int) {
    REPETITIONS(0, R.string.repetitions, R.string.workout_item_repetitions_unit),
    SECONDS(1, R.string.seconds, R.string.workout_item_seconds_unit),
    MINUTES(2, R.string.minutes, R.string.workout_item_minutes_unit),
    METERS(3, R.string.meters, R.string.workout_item_meters_unit),
    KILOMETERS(4, R.string.kilometers, R.string.workout_item_kilometers_unit),
    EMOM(5, R.string.emom, R.string.emom),
    WATTS(7, R.string.watts, R.string.workout_item_watts_unit),
    CALORIES(8, R.string.calories, R.string.workout_item_calories_unit),
    OTHER(6, R.string.workout_item_volumen_type_other, R.string.workout_item_volumen_type_other);

    companion object {
        /**
         * If no id matches, first throws and the catch returns OTHER. For example, getType(9) and
         * getType(null) both give OTHER, as does getType(6).
         */
        fun getType(integer: Int?): WorkoutVolumenType {
            return try {
                values().first { it.idWorkoutVolumenType == integer }
            } catch (ex: Exception) {
                OTHER
            }
        }
    }
}
