/*
 * Groups professionals under a typed, coloured category; the staff list defaults to empty when
 * omitted, but the image must be passed, even as null.
 */
package com.zalnerix.common.entities.api.chat

data class ProfessionalCategoryDto(
    val id: Int,
    val name: String,
    val type: Int,
    val color: String,
    val image: ImageDto?,
    val staff: List<ProfessionalForNewChatDto> = arrayListOf()
)
