/*
 * Booking permission settings held as immutable fields. They cover day, hour and minute amounts,
 * integer codes for booking type and origin, a reset time kept as a string, and flags for booking,
 * streaming, capacity display and the wait queue.
 */
package com.zalnerix.common.entities.api.booking

data class Permission(
    val amountDays: Int,
    val amountHours: Int,
    val amountMinutesOfBookingsUntil: Int,
    val amountMinutesToAccessUntil: Int,
    val amountMinutesToAccessWithBookingFrom: Int,
    val bookingType: Int,
    val canBook: Boolean,
    val canBookFromOtherPlatform: Boolean,
    val isActiveStreaming: Boolean,
    val isHideCapacityAndAvailability: Boolean,
    val isSetupByHours: Boolean,
    val mustShowStaffOnSchedule: Boolean,
    val origin: Int,
    val timeResetBookings: String,
    val isActiveWaitQueue: Boolean,
    val isActiveWaitQueueNotification: Boolean,
    val isActiveWaitQueueAutomatic: Boolean,
    val amountMinutesFromActivityWaitQueue: Int
)
