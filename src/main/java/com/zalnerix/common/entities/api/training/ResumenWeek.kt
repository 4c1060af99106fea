/*
 * Pairs a week number with its total session count.
 */
package com.zalnerix.common.entities.api.training

data class ResumenWeek(
    val totalSession: Int,
    val weekNumber: Int
)
