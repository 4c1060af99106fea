package com.zalnerix.calendaritem;

import java.util.Date;
import java.util.List;

/** Told by a CalendarWeekSelector of each week it shows (its seven days) and of each day picked. */
public interface OnCalendarWeekSelectorListener {
    void onSuccess(List<Date> days);

    void daySelected(Date day);
}
