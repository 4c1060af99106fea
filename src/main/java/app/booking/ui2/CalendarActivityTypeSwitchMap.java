/*
 * Builds, once at class load, a table that maps the ordinals of nine CalendarActivityType
 * constants to the numbers 1 to 9, and any constant not listed maps to 0. The numbering differs
 * from the subset table: WORKOUT is 6 here but 2 there, so code must read the table it was written
 * against.
 */
package app.booking.ui2;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;

public abstract class CalendarActivityTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$activity$CalendarActivityType;

    static {
        // The table has one slot per runtime constant. A listed constant missing at runtime throws
        // NoSuchFieldError, which is swallowed, so its slot stays 0.
        int[] iArr = new int[CalendarActivityType.values().length];
        try {
            iArr[CalendarActivityType.MANUALLY_ADDED_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.MANUALLY_ADDED_SPORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_SPORT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.WORKOUT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.WORKOUT_ROUTINE_SESSION.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.VIRTUAL_VIDEO.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_VIRTUAL.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$zalnerix$common$entities$api$activity$CalendarActivityType = iArr;
    }
}
