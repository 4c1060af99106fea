package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * A training program the member can assign to themselves, with the fitness objective it serves;
 * id is the program's string id (idV2).
 */
data class SelfAssignedProgram(
    val id: String,
    val idObjective: Int,
    val objectiveName: String? = null,
    override val type: SelfAssignedWorkoutType,
    override val image: String,
    override val name: String,
    val tags: List<String>,
    override val description: String? = null,
    override val isFavorite: Boolean,
    val dateCreated: String? = null,
    val detailsCount: Int? = null
) : SelfAssignedListItem
