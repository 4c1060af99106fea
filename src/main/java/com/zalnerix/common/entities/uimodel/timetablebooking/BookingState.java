package com.zalnerix.common.entities.uimodel.timetablebooking;

import app.workout.navigation.FilterWorkoutsScreen;

import entries.EnumEntryList;

/**
 * Booking status of a timetable slot as shown to the user.
 */
public enum BookingState {
    RESERVED,
    CANCELED,
    COMPLETED,
    AVAILABLE,
    WITHOUT_RESERVATION;

    private static final EnumEntryList $ENTRIES = FilterWorkoutsScreen.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
