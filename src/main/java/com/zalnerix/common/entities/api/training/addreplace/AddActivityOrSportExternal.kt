/*
 * Plain data holder, not Parcelable, whose fields all default to null except idTypeWorkout, which
 * defaults to 2.
 */
package com.zalnerix.common.entities.api.training.addreplace

data class AddActivityOrSportExternal(
    val idSport: Int? = null,
    val idActivity: Int? = null,
    val dateCompleted: String? = null,
    val idTypeWorkout: Int = 2,
    val distance: Int? = null,
    val duration: Int? = null,
    val observation: String? = null,
)
