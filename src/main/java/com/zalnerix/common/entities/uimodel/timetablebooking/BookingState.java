/*
 * Lists the five booking states and exposes them as an EnumEntries list that is built once, in
 * declaration order, from values().
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingState {
    RESERVED,
    CANCELED,
    COMPLETED,
    AVAILABLE,
    WITHOUT_RESERVATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
