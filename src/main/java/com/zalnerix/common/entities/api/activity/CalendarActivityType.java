/*
 * Lists the calendar event kinds, each tied to the numeric id that toCalendarLogs compares with an
 * item's type; the ids run 1 to 9 in declaration order.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CalendarActivityType {
    WORKOUT_ROUTINE_SESSION(1),
    WORKOUT(2),
    ACTIVITY(3),
    VIRTUAL_VIDEO(4),
    MANUALLY_ADDED_SPORT(5),
    MANUALLY_ADDED_ACTIVITY(6),
    PROGRAM_ACTIVITY(7),
    PROGRAM_VIRTUAL(8),
    PROGRAM_SPORT(9);

    /**
     * The entry list is built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private CalendarActivityType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
