/*
 * Holds one schedule entry as an immutable UI value in which every property has a default, so a
 * blank instance needs no arguments; a companion factory returns that blank instance.
 */
package com.zalnerix.common.entities.uimodel.booking

import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import androidx.compose.ui.graphics.Color

/**
 * Defaults mark unset values: ids, state, bookedPlaces and capacityAssistants use -1, while
 * seatByRow, amountCredits and duration use 0, and optional text is null or empty; as a data
 * class, copy() changes single fields and equality compares all of them.
 */
data class Schedule(
    val id: Int = -1,
    val idActivity: Int = -1,
    val name: String = "",
    val bandColor: Color = Color.White,
    val timeStart: String = "",
    val timeEnd: String = "",
    val stateLabel: String? = "",
    val state: Int = -1,
    val isPremium: Boolean = false,
    val isStreaming: Boolean = false,
    val bookedPlaces: Int = -1,
    val assistantResume: List<MemberPublicProfile> = emptyList(),
    val urlImage: String? = null,
    val idWorkout: String? = null,
    val isWorkout: Boolean = false,
    val isFavorite: Boolean = false,
    val staff: Staff? = null,
    val room: String = "",
    val seatByRow: Int = 0,
    val isNumberedSeat: Boolean = false,
    val description: String? = null,
    val amountCredits: Int = 0,
    val urlStreaming: String? = null,
    val level: String? = null,
    val duration: Int = 0,
    val orderWaitQueueText: String? = null,
    val orderWaitQueue: Int? = null,
    val capacityAssistants: Int = -1,
    val accessStartTime: String = ""
) {
    /**
     * empty() is equal to any Schedule() built with no arguments, because data-class equality
     * compares every property.
     */
    companion object {
        /** A schedule with every field at its default, for Java callers (bandColor is an inline class). */
        @JvmStatic
        fun empty(): Schedule = Schedule()
    }
}
