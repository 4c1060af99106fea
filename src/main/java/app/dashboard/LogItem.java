package app.dashboard;

import Af.b0_2;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

/**
 * List row that wraps one CalendarLogs; the log must not be null.
 */
public final class LogItem extends ListItem {
    public final CalendarLogs log;

    public LogItem(CalendarLogs calendarLogs) {
        super();
        b0_2.v(calendarLogs, "log");
        this.log = calendarLogs;
    }
}
