/*
 * Defines an exercise's progress state with an optional drawable icon; only COMPLETED and CANCELED
 * carry one, so PENDING's icon is null.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

enum class StateExercise(val idStateExercise: Int, @DrawableRes val iconResource: Int? = null) {
    PENDING(1),
    COMPLETED(2, R.drawable.ic_checked2),
    CANCELED(3, R.drawable.ic_outline_cancel_24);

    companion object {
        /**
         * Null or unknown ids, like 7, resolve to PENDING.
         */
        fun getType(integer: Int?): StateExercise {
            return when (integer) {
                COMPLETED.idStateExercise -> COMPLETED
                CANCELED.idStateExercise -> CANCELED
                else -> PENDING
            }
        }
    }
}
