package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

/**
 * Machine platform an exercise is integrated with. N0T_INTEGRATION (written with a zero) is a
 * plain exercise; only a machine carries an icon, so resourceImage may be null.
 */
enum class WorkoutPlatformType(val idWorkoutPlatform: Int, @DrawableRes val resourceImage: Int? = null) {
    N0T_INTEGRATION(0),
    UNKNOW_MACHINE(1, R.drawable.ic_other_machines);

    companion object {
        /**
         * A null or unknown platform id maps to N0T_INTEGRATION.
         */
        fun getType(integer: Int?): WorkoutPlatformType =
            values().firstOrNull { it.idWorkoutPlatform == integer } ?: N0T_INTEGRATION
    }
}
