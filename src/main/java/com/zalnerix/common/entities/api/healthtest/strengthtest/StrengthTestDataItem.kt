/*
 * Holds one muscle group's strength-test result together with its list of StrengthRepetition
 * entries.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelizing this class also writes the nested list, which works because StrengthRepetition is
 * Parcelable too.
 */
@Parcelize
data class StrengthTestDataItem(
    val idGroupMuscle: Int,
    val muscleGroupName: String,
    val repetitions: Int,
    val strengthRepetitions: ArrayList<StrengthRepetition>,
    val weight: Double,
    val dateTest: String
) : Parcelable
