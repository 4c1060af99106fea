package com.zalnerix.common.entities.api.training

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One session of a routine with its exercises split in three parts. Manually added activities and
 * sports come as a session whose idWorkoutHeader is -1, with the entry in mainPart; only the goal
 * images may be absent.
 */
@Parcelize
data class Session(
    val idWorkoutHeader: Int,
    val numberSession: Int,
    val sessionState: Int,
    val dateCompleted: String,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null,
    val warmUpPart: ArrayList<Exercise>,
    val mainPart: ArrayList<Exercise>,
    val calmDownPart: ArrayList<Exercise>
) : Parcelable {
    /** Day and week of the session in its routine, as its exercises carry them (numberSession when empty). */
    val numberSessionDay: Int get() = (warmUpPart + mainPart + calmDownPart).firstOrNull()?.numberDay ?: numberSession
    val numberSessionWeek: Int get() = (warmUpPart + mainPart + calmDownPart).firstOrNull()?.numberWeek ?: 0
}
