/*
 * Mutable holder for a workout template's name, favourite flag and optional photo string.
 */
package com.zalnerix.common.entities.uimodel.workout

data class MyWorkoutTemplate(
    var name: String = "",
    var isFavorite: Boolean = false,
    var base64photo: String? = null
)
