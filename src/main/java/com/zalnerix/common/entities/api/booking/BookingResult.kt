/*
 * Carries one booking attempt's outcome: a success flag plus an optional message, exception and
 * schedule.
 */
package com.zalnerix.common.entities.api.booking

import com.zalnerix.common.entities.api.signalr.BookingException

data class BookingResult(
    var result: Boolean,
    var message: Int? = null,
    var bookingException: BookingException? = null,
    var schedule: ScheduleDto? = null,
)
