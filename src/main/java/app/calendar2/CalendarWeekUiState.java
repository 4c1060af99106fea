/*
 * Holds one snapshot of the calendar week screen: a loading flag, the selected index and time, and
 * the list of day entries. The constructor applies a bit mask in which each set bit replaces one
 * argument with its default, so callers can pass placeholder values. equals, hashCode and toString
 * all cover the same four fields.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class CalendarWeekUiState {
    public final boolean loading;
    public final int daySelected;
    public final long daySelectedTimeInMillis;
    public final List weekDays;

    // bits of defaultsMask select the default value of the matching parameter
    public CalendarWeekUiState(boolean loading, int daySelected, long daySelectedTimeInMillis, ArrayList weekDays, int defaultsMask) {
        // Bit 1 resets loading to false, bit 2 resets daySelected to 0, bit 4 resets the time to 0
        // and bit 8 replaces the list with an empty list, so mask 15 yields an all-default state.
        List list = weekDays;
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        if ((defaultsMask & 2) != 0) {
            daySelected = 0;
        }
        if ((defaultsMask & 4) != 0) {
            daySelectedTimeInMillis = 0L;
        }
        if ((defaultsMask & 8) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Runs after the defaults, so a null list is accepted whenever bit 8 replaced it; a null
        // list with bit 8 clear fails here.
        Intrinsics.checkNotNullParameter(list, "weekDays");
        this.loading = loading;
        this.daySelected = daySelected;
        this.daySelectedTimeInMillis = daySelectedTimeInMillis;
        this.weekDays = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarWeekUiState)) {
            return false;
        }
        CalendarWeekUiState other = (CalendarWeekUiState) o;
        boolean otherLoading = other.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        if (daySelected != other.daySelected) {
            return false;
        }
        if (daySelectedTimeInMillis != other.daySelectedTimeInMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(weekDays, other.weekDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 between steps; the
        // list's hashCode is added last.
        int hash = Boolean.hashCode(loading) * 31;
        int withDay = (hash + Integer.hashCode(daySelected)) * 31;
        int withTime = hashing.ComposeNodeReconciler.hashLong(this.daySelectedTimeInMillis, withDay, 31);
        return weekDays.hashCode() + withTime;
    }

    @Override
    public final String toString() {
        // The printed label is StateCalendarWeekUI rather than the class name, so logs show that
        // text.
        return "StateCalendarWeekUI(loading=" + loading + ", daySelected=" + daySelected + ", daySelectedTimeInMillis=" + daySelectedTimeInMillis
                + ", weekDays=" + weekDays + ")";
    }
}
