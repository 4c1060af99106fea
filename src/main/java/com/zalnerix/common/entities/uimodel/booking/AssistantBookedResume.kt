/*
 * Holds a booked assistant's nickname, image URL and guest data; guest defaults to null when
 * omitted.
 */
package com.zalnerix.common.entities.uimodel.booking

import com.zalnerix.common.entities.api.booking.GuestData

data class AssistantBookedResume(
    val nickname: String?,
    val urlImage: String?,
    val guest: GuestData? = null
)
