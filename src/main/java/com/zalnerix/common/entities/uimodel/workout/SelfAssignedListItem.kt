package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * An entry of the self-assigned training lists: a workout, a program or a routine. type tells
 * which, so callers can cast on it.
 */
sealed interface SelfAssignedListItem {
    val type: SelfAssignedWorkoutType
    val image: String
    val name: String
    val description: String?
    val isFavorite: Boolean
}
