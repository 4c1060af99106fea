package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * A routine the member can assign to themselves. Unlike workouts and programs its id is the
 * numeric one, and it carries no tags, creation date or details count.
 */
data class SelfAssignedRoutine(
    val id: Int,
    val idObjective: Int,
    val objectiveName: String? = null,
    override val type: SelfAssignedWorkoutType,
    override val image: String,
    override val name: String,
    override val description: String? = null,
    override val isFavorite: Boolean
) : SelfAssignedListItem
