/*
 * Pairs a read-only list of time slots with a read-only list of staff.
 */
package com.zalnerix.common.entities.uimodel.services

data class SlotsAndProfessionals(
    val slotsInTime: List<SlotInTime>,
    val professionals: List<StaffUI>,
)
