package app.ui.common;

import java.util.Date;

/** Told when the user picks a day in a CalendarWeekSelector: the date and its cell index (0..6). */
public interface CalendarWeekSelectorListener {
    void onDaySelected(Date dia, int index);
}
