/*
 * Names booking-state codes 1–4.
 */
package com.zalnerix.common.entities.api.services

enum class ServiceBookingState(val id: Int) {
    CAN_BOOK(1),
    BOOKED(2),
    CAN_BOOK_SOON(3),
    BOOK_ENDED(4);

    companion object {
        /**
         * Returns null for any unmatched id, such as 0 or 5.
         */
        fun getType(id: Int): ServiceBookingState? {
            return entries.find { it.id == id }
        }
    }
}
