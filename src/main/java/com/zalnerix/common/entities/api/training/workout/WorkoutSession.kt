/*
 * Describes one workout plan with its goal and background image, scale, assigned staff, sessions,
 * weekly summaries and executions.
 */
package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Session

/**
 * Only urlImageGoalBackground may be null or left out; every other field has no default and must
 * be passed in.
 */
data class WorkoutSession(
    val idObjetive: Int,
    val idScaleBorg: Int,
    val idWorkoutHeader: Int,
    val imageGoalBackground: String,
    val objetive: String,
    val objetiveDescription: String,
    val resumenWeeks: List<ResumenWeek>,
    val scaleBorg: String,
    val sessions: List<Session>,
    val staffAsigned: String,
    val totalSession: Int,
    val urlImageGoalBackground: String? = null,
    val executions: ArrayList<Execution>
)
