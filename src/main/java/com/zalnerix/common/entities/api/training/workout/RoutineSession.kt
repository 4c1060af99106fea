/*
 * Groups a routine's goal, Borg scale, staff, weekly totals, sessions and executions.
 */
package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Session

/**
 * Only urlImageGoalBackground has a default and may be omitted; executions must be a
 * java.util.ArrayList, not a read-only List.
 */
data class RoutineSession(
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
    val executions: java.util.ArrayList<Execution>
)
