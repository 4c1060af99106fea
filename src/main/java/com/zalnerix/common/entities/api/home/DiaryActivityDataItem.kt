/*
 * Immutable diary activity entry: action, date, numeric ids, duration and name are required, while
 * the V2 string ids, staff, room, image, url and text fields default to null.
 */
package com.zalnerix.common.entities.api.home

data class DiaryActivityDataItem(
    //appv2
    val idV2: String? = null,
    val idActionV2: String? = null,
    val action: Int,
    val date: String,
    val id: Int,
    val idAction: Int,
    val duration: Int,
    val name: String,
    val staff: String? = null,
    val idStaff: String? = null,
    val room: String? = null,
    val urlImage: String? = null,
    val url: String? = null,
    val description: String? = null,
    val orderBookingWaitText: String? = null
)
