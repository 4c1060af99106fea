/*
 * Lists effort measures with numeric ids and label and abbreviation string resources, and resolves
 * ids back to them.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class WorkoutEffortType(
    val idWorkoutEffortType: Int,
    @StringRes val resourceString: Int,
    val abbreviation: Int,
) {

    RATE_OF_PERCEIVE_EFFORT(1, R.string.rate_perceive_effort, R.string.rate_perceive_effort),
    REPS_IN_RESERVE(0, R.string.reps_in_reserve, R.string.reps_in_reserve),
    VELOCITY_LOSS(2, R.string.velocity_loss_short, R.string.velocity_loss),
    OTHER(3, R.string.effort_other, R.string.effort_other);


    companion object {
        /**
         * Ids need not follow declaration order, since REPS_IN_RESERVE is 0; null or unmatched ids
         * make first throw, which yields OTHER.
         */
        fun getType(integer: Int?): WorkoutEffortType = try {
            WorkoutEffortType.values().first { it.idWorkoutEffortType == integer }
        } catch (e: Exception) {
            OTHER
        }
    }
}
