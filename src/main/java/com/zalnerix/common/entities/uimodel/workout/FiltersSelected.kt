/*
 * Holds the user's chosen workout types, tags and objective ids as one Parcelable value, with a
 * check for whether anything has been chosen.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.parcelize.Parcelize

/**
 * Data selected by the user
 */
@Parcelize
data class FiltersSelected(
    val workoutType: List<WorkoutType> = emptyList(),
    val tagsSelected: List<TagItem> = emptyList(),
    val objectiveRoutineSelected: List<Int> = emptyList()
) : Parcelable {

    /**
     * True only when all three lists are empty, so a single chosen item of any kind makes the
     * selection non-empty; a default-built instance is empty.
     */
    fun isEmpty(): Boolean {
        return workoutType.isEmpty() && tagsSelected.isEmpty() && objectiveRoutineSelected.isEmpty()
    }
}
