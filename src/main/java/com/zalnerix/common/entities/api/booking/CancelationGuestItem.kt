package com.zalnerix.common.entities.api.booking

/**
 * One guest of a booking, as listed before cancelling: whether the guest's place was booked by
 * the guest themselves.
 */
data class CancelationGuestItem(
    val guest: GuestData,
    val isBookedByGuest: Boolean = false
)
