/*
 * Immutable state of the training calendar screen: whether a load is running, the calendar that
 * marks the shown month, and two log lists. CalendarViewModel keeps it in a state flow and
 * replaces it whole. Because equals covers all four fields, a state equal to the current one
 * leaves the flow unchanged.
 */
package app.training.calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarUiState {
    public final Calendar controlCalendar;
    public final List calendarLogsInDay;
    public final List calendarLogs;
    public final boolean loading;

    /**
     * Bits in i choose defaults: 1 sets loading false, 2 uses the current Calendar, 4 and 8 use
     * the empty list. For example, mask 12 keeps loading and the calendar but empties
     * both lists.
     */
    public CalendarUiState(boolean loading, Calendar controlCalendar, ArrayList calendarLogsInDay, List calendarLogs, int i) {
        List logsInDay = calendarLogsInDay;
        loading = (i & 1) != 0 ? false : loading;
        if ((i & 2) != 0) {
            controlCalendar = java.util.Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(controlCalendar, "getInstance(...)");
        }
        if ((i & 4) != 0) { logsInDay = CollectionsKt.emptyList(); }
        calendarLogs = (i & 8) != 0 ? CollectionsKt.emptyList() : calendarLogs;
        // The null checks come after the defaults. So passing null together with the matching mask
        // bit is allowed, as CalendarViewModel does with mask 15.
        Intrinsics.checkNotNullParameter(controlCalendar, "controlCalendar");
        Intrinsics.checkNotNullParameter(logsInDay, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(calendarLogs, "calendarLogs");
        this.loading = loading;
        this.controlCalendar = controlCalendar;
        this.calendarLogsInDay = logsInDay;
        this.calendarLogs = calendarLogs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarUiState)) {
            return false;
        }
        CalendarUiState calendarUiState = (CalendarUiState) obj;
        // Calendar.equals compares the instant and also calendar settings such as time zone. Two
        // calendars at the same moment in different zones therefore make the states unequal.
        return (this.loading == calendarUiState.loading && Intrinsics.areEqual(this.controlCalendar, calendarUiState.controlCalendar))
                && Intrinsics.areEqual(this.calendarLogsInDay, calendarUiState.calendarLogsInDay)
                && Intrinsics.areEqual(this.calendarLogs, calendarUiState.calendarLogs);

    }

    @Override
    public final int hashCode() {
        // The hash draws on the same four fields equals compares, starting from loading and then
        // the calendar.
        return this.calendarLogs.hashCode()
                + tvi.webrtc.OutlinedCode.addHashCode(this.calendarLogsInDay, (this.controlCalendar.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CalendarUiState(loading=" + this.loading
                + ", controlCalendar=" + this.controlCalendar
                + ", calendarLogsInDay=" + this.calendarLogsInDay
                + ", calendarLogs=" + this.calendarLogs + ")";
    }
}
