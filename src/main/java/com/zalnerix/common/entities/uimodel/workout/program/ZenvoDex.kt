/*
 * A named program with an image, whose content is a list of weeks.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDex(
    val description: String? = null,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null,
    val items: List<ZenvoDexWeeks>
)
