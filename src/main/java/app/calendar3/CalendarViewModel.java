/*
 * Holds a one-week calendar strip: a reference calendar, the selected day's index and time, and
 * seven day entries for that week. The constructor passes an all-default CalendarWeekUiState to
 * X_2.c for uiState, then hands an InitWeekCalendar job to b0_2.N with the view-model scope. That
 * job and SelectDayJob write selectedDay, selectedTimeMillis and weekDays directly before calling
 * fillWeek and emitState. emitState turns those fields into a new CalendarWeekUiState, so they
 * must be set before it is called.
 */
package app.calendar3;

import Af.b0_2;

import Dh.S_2;
import Dh.X_2;
import Dh.k0_2;

import M.I_2;

import app.weekday.WeekDay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarViewModel extends ViewModel {
    /**
     * Chooses what getWeekStart returns: Sunday when true, Monday when false.
     */
    public final boolean sundayFirst;

    /**
     * Fixed at construction time. The jobs copy its time into fresh Calendar instances instead of
     * moving it, so it stays the reference day for every week they compute.
     */
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public final k0_2 uiState;
    public final S_2 uiStateFlow;
    public Long selectedTimeMillis;
    public ArrayList weekDays;
    public Integer selectedDay;

    public CalendarViewModel(boolean sundayFirst) {
        this.sundayFirst = sundayFirst;
        this.weekDays = new ArrayList();
        Calendar instance = Calendar.getInstance();
        b0_2.u(instance, "getInstance(...)");
        this.calendar = instance;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        k0_2 state = X_2.c(new CalendarWeekUiState(false, 0, 0L, null, 15));
        this.uiState = state;
        this.uiStateFlow = new S_2(state);
        b0_2.N(ViewModelKt.getViewModelScope(this), null, null, new InitWeekCalendar(this, null), 3);
    }

    public final WeekDay getWeekStart() {
        return this.sundayFirst ? WeekDay.SUNDAY : WeekDay.MONDAY;
    }

    /**
     * Returns every DayLabel's labelRes in declaration order. fillWeek reads this list at index 0
     * for Monday through index 6 for Sunday.
     */
    public static ArrayList getWeekDayNumbers() {
        DayLabel[] vals = DayLabel.values();
        ArrayList numbers = new ArrayList(vals.length);
        int len = vals.length;
        int i = 0;

        while (i < len) {
            DayLabel element = vals[i];
            numbers.add(Integer.valueOf(element.labelRes));
            i++;
        }
        return numbers;
    }

    /**
     * Rebuilds weekDays as seven pairs of (day label resource, day-of-month text), starting at
     * weekCalendar's day and stepping one day per entry. The caller's Calendar ends up advanced by
     * seven days.
     */
    public final void fillWeek(Calendar weekCalendar) {
        this.weekDays = new ArrayList();
        ArrayList weeks = this.weekDays;

        for (int i = 0; i < 7; ++i) {
            weeks.add(
                    new Pair(
                            switch (weekCalendar.get(7)) {
                                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday
                                // reads index 6 and Monday index 0; Wednesday (4) reads index 2.
                                case 1 -> ((Number) getWeekDayNumbers().get(6)).intValue();
                                case 2 -> ((Number) getWeekDayNumbers().get(0)).intValue();
                                case 3 -> ((Number) getWeekDayNumbers().get(1)).intValue();
                                case 4 -> ((Number) getWeekDayNumbers().get(2)).intValue();
                                case 5 -> ((Number) getWeekDayNumbers().get(3)).intValue();
                                case 6 -> ((Number) getWeekDayNumbers().get(4)).intValue();
                                case 7 -> ((Number) getWeekDayNumbers().get(5)).intValue();
                                default -> ((Number) getWeekDayNumbers().get(6)).intValue();
                            },
                            String.valueOf(weekCalendar.get(5)).length() < 2
                                    ? I_2.l("0", weekCalendar.get(5))
                                    : String.valueOf(weekCalendar.get(5))));
            weekCalendar.add(5, 1);
        }
    }

    /**
     * With no selection the time falls back to 0, the epoch start, formatted in the device's
     * default zone.
     */
    public final String formatSelectedDate() {
        String format = this.dateFormat.format(new Date(this.selectedTimeMillis != null
                ? this.selectedTimeMillis.longValue()
                : 0L));
        b0_2.u(format, "format(...)");
        return format;
    }

    public final void emitState() {
        Long value = this.selectedTimeMillis;
        long finalValue = value != null ? value : 0L;

        CalendarWeekUiState state;
        state = new CalendarWeekUiState(false,
                (this.selectedDay != null ? this.selectedDay : 0),
                (finalValue), this.weekDays, 1);
        this.uiState.k(state);
    }
}
