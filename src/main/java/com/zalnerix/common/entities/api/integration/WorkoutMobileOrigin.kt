/*
 * Converts workout origins from integer or string codes. Both lookups fall back to ASSIGNED, so an
 * unknown or null code resolves to ASSIGNED instead of failing.
 */
package com.zalnerix.common.entities.api.integration

enum class WorkoutMobileOrigin(val id: Int, val stringId: String) {
    ASSIGNED(0, "workoutAssigned"),
    CREATED(1, "workoutCreated"),
    FROM_BOOKING(2, "workoutFromBooking");

    companion object {
        fun getType(integer: Int?): WorkoutMobileOrigin {
            return try {
                // For example, getType(2) returns FROM_BOOKING, while getType(7) or getType(null)
                // matches nothing, so first throws and ASSIGNED is returned.
                values().first { integer != null && it.id == integer }
            } catch (e: Exception) {
                ASSIGNED
            }
        }

        fun getType(string: String?): WorkoutMobileOrigin {
            return try {
                values().first { it.stringId == string }
            } catch (e: Exception) {
                ASSIGNED
            }
        }
    }
}
