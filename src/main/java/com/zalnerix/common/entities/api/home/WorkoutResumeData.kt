/*
 * Workout summary with total and validated session counts and goal details; only the two goal
 * image URLs are nullable.
 */
package com.zalnerix.common.entities.api.home

data class WorkoutResumeData(
    val countTotalSessions: Int,
    val countValidatedSessions: Int,
    val goal: String,
    val idGoal: Int,
    val idWorkoutHeader: Int,
    val imageGoal: String,
    val nameWorkout: String,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null
)
