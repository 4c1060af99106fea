package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * A workout the member can assign to themselves; id is the workout's string id (idV2). The
 * creation date and details count are absent for catalogue workouts.
 */
data class SelfAssignedWorkout(
    val id: String,
    override val type: SelfAssignedWorkoutType,
    override val image: String,
    override val name: String,
    val tags: List<String>,
    override val description: String? = null,
    override val isFavorite: Boolean,
    val dateCreated: String? = null,
    val detailsCount: Int? = null
) : SelfAssignedListItem
