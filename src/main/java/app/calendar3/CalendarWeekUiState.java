/*
 * Immutable snapshot of the week calendar's screen state, compared by value: two snapshots with
 * the same flag, day index, time and week list are equal. The constructor's last argument is a bit
 * mask that replaces chosen arguments with defaults before the fields are set.
 */
package app.calendar3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import tvi.webrtc.OutlinedCode;

import java.util.ArrayList;
import java.util.List;

public final class CalendarWeekUiState {

    public final boolean loading;

    /**
     * Index of the selected day counted from the week start; InitWeekCalendar computes it in the
     * range 0 to 6.
     */
    public final int daySelected;

    public final long daySelectedTimeInMillis;

    /**
     * Pairs of label resource and day-of-month text, as built by CalendarViewModel.fillWeek.
     */
    public final List<Pair> weekDays;

    public CalendarWeekUiState(boolean loading, int daySelected, long daySelectedTimeInMillis, ArrayList weekDays,
                               int defaults) {
        List list = weekDays;
        // Bits: 1 resets loading, 2 daySelected, 4 daySelectedTimeInMillis, 8 weekDays. For
        // example, 14 keeps the passed loading flag and resets the other three.
        if ((defaults & 1) != 0) {
            loading = false;
        }

        if ((defaults & 2) != 0) {
            daySelected = 0;
        }

        if ((defaults & 4) != 0) {
            daySelectedTimeInMillis = 0L;
        }

        if ((defaults & 8) != 0) {
            list = EmptyList.INSTANCE;
        }

        // Throws when weekDays is null and bit 8 is clear. The callers in this package that pass
        // null also set bit 8.
        Intrinsics.checkNotNullParameter(list, "weekDays");
        this.loading = loading;
        this.daySelected = daySelected;
        this.daySelectedTimeInMillis = daySelectedTimeInMillis;
        this.weekDays = (List<Pair>) list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarWeekUiState)) {
            return false;
        } else {
            CalendarWeekUiState state = (CalendarWeekUiState) other;
            if (this.loading != state.loading) {
                return false;
            } else if (this.daySelected != state.daySelected) {
                return false;
            } else if (this.daySelectedTimeInMillis != state.daySelectedTimeInMillis) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weekDays, state.weekDays);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        int withDay = OutlinedCode.addHashCode(this.daySelected, result, 31);
        result = OutlinedCode.addHashCode(this.daySelectedTimeInMillis, withDay, 31);
        return result + this.weekDays.hashCode();
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        int daySelected = this.daySelected;
        long daySelectedTimeInMillis = this.daySelectedTimeInMillis;
        List weekDays = this.weekDays;
        StringBuilder sb = new StringBuilder();
        // The printed name is StateCalendarWeekUI, not the class name, which matters when
        // searching logs.
        sb.append("StateCalendarWeekUI(loading=");
        sb.append(loading);
        sb.append(", daySelected=");
        sb.append(daySelected);
        sb.append(", daySelectedTimeInMillis=");
        sb.append(daySelectedTimeInMillis);
        sb.append(", weekDays=");
        sb.append(weekDays);
        sb.append(")");
        return sb.toString();
    }
}
