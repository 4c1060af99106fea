package com.zalnerix.common.entities.uimodel.timetablebooking;

import app.workout.navigation.FilterWorkoutsScreen;

import entries.EnumEntryList;

/**
 * Actions a user can take on a timetable booking slot.
 */
public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT;

    private static final EnumEntryList $ENTRIES = FilterWorkoutsScreen.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
