/*
 * Lists the workout items for one numbered day, empty by default.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDexDays(
    val day: Int,
    val itemsInDay: List<WorkoutItemInProgram> = emptyList()
)
