package com.zalnerix.common.entities.api.booking;

import app.workout.navigation.FilterWorkoutsScreen;

import kotlin.enums.EnumEntries;

/**
 * The two booking actions. There are no ids, so ordinal and name identify each value.
 */
public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT;

    private static final EnumEntries $ENTRIES = FilterWorkoutsScreen.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
