package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI model class for the filter option of fitness objective.
 * @param id identifier for the filter item.
 * @param name text to display in the filter item option.
 */
@Parcelize
data class FitnessObjective(
    val id: Int,
    val name: String
) : Parcelable
