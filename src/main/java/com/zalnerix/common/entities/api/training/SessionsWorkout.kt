/*
 * Groups a workout plan's objective, Borg scale, assigned staff, weekly summaries and session list
 * with a session total.
 */
package com.zalnerix.common.entities.api.training

data class SessionsWorkout(
    val idObjetive: Int,
    val idScaleBorg: Int,
    val idWorkoutHeader: Int,
    val objetive: String,
    val objetiveDescription: String,
    val resumenWeeks: List<ResumenWeek>,
    val scaleBorg: String,
    val sessions: List<Session>,
    val staffAsigned: String,
    val totalSession: Int
)
