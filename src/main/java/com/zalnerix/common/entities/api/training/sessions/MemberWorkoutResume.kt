/*
 * Holds an immutable workout summary with session counts, goal, name and image fields.
 */
package com.zalnerix.common.entities.api.training.sessions

/**
 * The last three properties default to null, so callers may omit them.
 */
data class MemberWorkoutResume(

    val countTotalSessions: Int,

    val countValidatedSessions: Int,

    val goal: String,

    val idGoal: Int,

    val idWorkoutHeader: Int,

    val imageGoal: String,

    val imageGoalBackground: String,

    val nameWorkout: String,

    val urlImageGoal: String? = null,

    val urlImageGoalBackground: String? = null,

    val description: String? = null,
)
