/*
 * An entry of a workout's detail list, whatever its WorkoutItemType.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

interface WorkoutItem {
    var id: String?

    var name: String?

    var order: Int

    val type: WorkoutItemType

    /**
     * Turns the entry into the block detail the workout API takes.
     */
    fun toWorkoutBlockDetail(): WorkoutBlockDetail
}
