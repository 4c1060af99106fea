/*
 * Groups days under a week number, with a visibility flag defaulting to false.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDexWeeks(
    val week: Int,
    val days: List<ZenvoDexDays>,
    val isVisibleProgram: Boolean = false
)
