/*
 * Links an activity group to a center by their ids, with its name and the names and URLs of its
 * photo and band photo.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivityGroupCenterBasic(
    val groupActivity: String,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val photo: String,
    val photoBand: String,
    val urlPhoto: String,
    val urlPhotoBand: String
)
