/*
 * Lists reservation states, each tagged with a numeric id.
 */
package com.zalnerix.common.entities.api.booking

enum class PlaceReservationState(val id: Int) {
    FREE_PLACE(0),
    OCCUPIED_PLACE(1),
    YOUR_PLACE(2),
    GUEST_PLACE(3);

    companion object {
        fun getType(id: Int): PlaceReservationState? {
            // Linear search by id; returns null when no state matches.
            return values().firstOrNull { it.id == id }
        }
    }
}
