/*
 * Pairs the fitness objectives offered as filter options with the user's current filter selection
 * in one Parcelable value.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterConfigData(
    val objectiveRoutine: List<FitnessObjective> = emptyList(),
    val filterSelected: FiltersSelected = FiltersSelected()
) : Parcelable
