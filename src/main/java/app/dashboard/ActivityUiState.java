/*
 * Immutable snapshot of one activity screen: a loading flag, the month shown as a Calendar, the
 * selected day as a string, and three log lists. The constructor rejects null for every reference
 * field. equals, hashCode and toString all read the same six fields, so two snapshots built from
 * equal values compare equal.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class ActivityUiState {
    public final List calendarLogs;
    public final List calendarLogsInDay;
    public final String day;
    public final List historicalLogs;
    public final boolean loading;
    public final Calendar timeMonth;

    /**
     * Each reference argument is checked before any field is assigned, so a null throws and leaves
     * no half-built object. The Calendar and lists are stored as passed, not copied, so a caller
     * that later changes the Calendar also changes this state and its hash.
     */
    public ActivityUiState(boolean z, Calendar calendar, String str, List list, List list2, List list3) {
        Intrinsics.checkNotNullParameter(calendar, "timeMonth");
        Intrinsics.checkNotNullParameter(str, "day");
        Intrinsics.checkNotNullParameter(list, "calendarLogs");
        Intrinsics.checkNotNullParameter(list2, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(list3, "historicalLogs");
        this.loading = z;
        this.timeMonth = calendar;
        this.day = str;
        this.calendarLogs = list;
        this.calendarLogsInDay = list2;
        this.historicalLogs = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityUiState)) {
            return false;
        }
        ActivityUiState activityUiState = (ActivityUiState) obj;
        // loading is compared first with ==, then every reference field with Intrinsics.areEqual,
        // so each list is compared with its own equals.
        return this.loading == activityUiState.loading && Intrinsics.areEqual(this.timeMonth, activityUiState.timeMonth) && Intrinsics.areEqual(this.day, activityUiState.day) && Intrinsics.areEqual(this.calendarLogs, activityUiState.calendarLogs) && Intrinsics.areEqual(this.calendarLogsInDay, activityUiState.calendarLogsInDay) && Intrinsics.areEqual(this.historicalLogs, activityUiState.historicalLogs);
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(loading) times 31 plus timeMonth's hash, times 31. That
        // value is fed with day, then calendarLogs, then calendarLogsInDay through the helpers
        // with factor 31, and historicalLogs' hash is added last.
        return this.historicalLogs.hashCode() + tvi.webrtc.OutlinedCode.addHashCode(this.calendarLogsInDay, tvi.webrtc.OutlinedCode.addHashCode(this.calendarLogs, hashing.ComposeNodeReconciler.combineHash(this.day, (this.timeMonth.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MyActivityUiState(loading=");
        sb2.append(this.loading);
        sb2.append(", timeMonth=");
        sb2.append(this.timeMonth);
        sb2.append(", day=");
        sb2.append(this.day);
        sb2.append(", calendarLogs=");
        sb2.append(this.calendarLogs);
        sb2.append(", calendarLogsInDay=");
        sb2.append(this.calendarLogsInDay);
        sb2.append(", historicalLogs=");
        sb2.append(this.historicalLogs);
        sb2.append(')');
        return sb2.toString();
    }
}
