/*
 * Holds the calendar week screen state within a view model scope. The constructor captures the
 * current time in calendar and seeds uiState with an all-default CalendarWeekUiState (mask 15). It
 * then hands a CalendarWeekLoader for this instance to b0_2.N with ViewModelKt.f(this). That
 * loader fills selectedDayPosition, selectedTimeInMillis and weekDays and publishes the new
 * states.
 */
package app.calendar2;

import Af.b0_2;

import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class CalendarWeekViewModel extends ViewModel {
    public Integer selectedDayPosition;
    public Long selectedTimeInMillis;
    public final boolean startsOnSunday;
    public ArrayList weekDays;
    public final Calendar calendar;
    public final k0_2 uiState;

    public CalendarWeekViewModel(boolean startsOnSunday) {
        this.startsOnSunday = startsOnSunday;
        this.weekDays = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        b0_2.u(calendar, "getInstance(...)");
        this.calendar = calendar;
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.uiState = X_2.c(new CalendarWeekUiState(false, 0, 0L, null, 15));
        b0_2.N(ViewModelKt.f(this), null, null, new CalendarWeekLoader(this, null), 3);
    }

    /**
     * Returns the number of each DayNumber constant in declaration order, as a new list on every
     * call; CalendarWeekLoader indexes it from 0 to 6.
     */
    public static ArrayList getDayNumbers() {
        DayNumber[] dayNumbers = DayNumber.values();
        ArrayList list = new ArrayList<>(dayNumbers.length);
        for (DayNumber dayNumber : dayNumbers) {
            list.add(Integer.valueOf(dayNumber.number));
        }
        return list;
    }
}
