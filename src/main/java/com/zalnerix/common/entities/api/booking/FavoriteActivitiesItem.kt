package com.zalnerix.common.entities.api.booking

/**
 * One of the member's favourite activities; schedules of this activity are flagged as favourite
 * in the timetable.
 */
data class FavoriteActivitiesItem(
    val idActivity: Int
)
