/*
 * Holds a program's name, image URL and details; description and idStaff default to null.
 */
package com.zalnerix.common.entities.api.workout.programs

data class ZenvoDexDto(
    val description: String? = null,
    val details: ProgramDetailsDto,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null,
)
