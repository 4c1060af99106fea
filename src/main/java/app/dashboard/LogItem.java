/*
 * List row wrapping one CalendarLogs entry. The constructor rejects null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

public final class LogItem extends ListItem {
    public final CalendarLogs log;

    public LogItem(CalendarLogs calendarLogs) {
        super();
        Intrinsics.checkNotNullParameter(calendarLogs, "log");
        this.log = calendarLogs;
    }
}
