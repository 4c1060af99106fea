/*
 * Lists two booking actions that carry no data; getEntries returns the entry list built once from
 * values().
 */
package com.zalnerix.common.entities.api.booking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
