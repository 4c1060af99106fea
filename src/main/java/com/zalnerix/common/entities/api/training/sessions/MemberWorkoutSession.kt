/*
 * Holds immutable data for one workout session: its numbering, state and time totals.
 */
package com.zalnerix.common.entities.api.training.sessions

/**
 * dateCompleted alone is optional and defaults to null.
 */
data class MemberWorkoutSession(

    val idWorkoutHeader: Int,

    val numberSession: Int,

    val numberSessionDay: Int,

    val numberSessionWeek: Int,

    val sessionState: Int,

    val totalTimeSession: String,

    val totalTimeSessionMade: String,

    val totalTimeSessionSecondsMade: Int,

    val dateCompleted: String? = null,
)
