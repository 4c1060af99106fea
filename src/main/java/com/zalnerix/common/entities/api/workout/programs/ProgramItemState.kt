/*
 * Maps integer state ids to program item states with optional icon and color resources; PENDING
 * has neither.
 */
package com.zalnerix.common.entities.api.workout.programs

import com.zalnerix.common.R

enum class ProgramItemState(
    val id: Int,
    val icon: Int?,
    val color: Int?
) {
    COMPLETED(2, R.drawable.ic_check_circle_green_24, R.color.completed_program),
    CANCELED(3, R.drawable.ic_check_circle_red_24, R.color.canceled_program),
    PENDING(1, null, null);

    companion object {
        fun getType(integer: Int?): ProgramItemState {
            return try {
                // A null or unmatched id makes first throw, and the catch returns PENDING; for
                // example, 7 gives PENDING.
                values().first { state -> integer?.let { it == state.id } ?: run { false } }
            } catch (e: Exception) {
                PENDING
            }
        }
    }
}
