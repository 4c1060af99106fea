/*
 * Builds, once at class load, a lookup table from CalendarActivityType ordinals to the numbers 1
 * to 7 for seven of the enum's constants. This gives those constants a fixed numbering that does
 * not depend on their declaration order, and every other constant keeps 0.
 */
package app.booking.ui2;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;

public abstract class CalendarActivityTypeSubsetSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$activity$CalendarActivityType;

    static {
        // The table has one slot per constant present at runtime, so every ordinal is a valid
        // index. Each try catches NoSuchFieldError, so a listed constant that is absent from the
        // enum at runtime leaves its slot 0 instead of failing class loading.
        int[] iArr = new int[CalendarActivityType.values().length];
        try {
            iArr[CalendarActivityType.WORKOUT_ROUTINE_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.WORKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_ACTIVITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_SPORT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.PROGRAM_VIRTUAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalendarActivityType.VIRTUAL_VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$zalnerix$common$entities$api$activity$CalendarActivityType = iArr;
    }
}
