/*
 * Combines an activity group's center record with its list of translations, one per language id.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class CalendarBookingTypeItem(
    val activitiesGroupTranslate: List<ActivitiesGroupTranslate>,
    val activityGroupCenterBasic: ActivityGroupCenterBasic
)
