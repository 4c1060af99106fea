/*
 * Maps numeric distance-unit ids to string resources for each unit's full label and its
 * abbreviation.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class SportDistanceType(
    val idSportDistanceType: Int,
    @StringRes val resourceString: Int,
    @StringRes val abbreviation: Int
) {
    METERS(
        idSportDistanceType = 1,
        resourceString = R.string.workout_label_measureDistanceMeters,
        abbreviation = R.string.workout_label_measureDistanceMetersAbbreviation
    ),
    KILOMETERS(
        idSportDistanceType = 2,
        resourceString = R.string.workout_label_measureDistanceKilometers,
        abbreviation = R.string.workout_label_measureDistanceKilometersAbbreviation
    );

    companion object {
        /**
         * Finds the entry whose id equals the argument; first throws when nothing matches, null
         * included, and the catch turns that into METERS, so getType(2) gives KILOMETERS while
         * getType(7) gives METERS.
         */
        fun getType(integer: Int?): SportDistanceType {
            return try {
                values().first { it.idSportDistanceType == integer }
            } catch (e: Exception) {
                METERS
            }
        }
    }
}
