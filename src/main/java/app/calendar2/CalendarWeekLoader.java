/*
 * Builds the seven-day strip shown by CalendarWeekViewModel. As a Kotlin suspend lambda, invoke
 * makes a fresh instance through create and runs invokeSuspend once with Unit. That body publishes
 * a loading state through uiState.k, records the view model's calendar time and the selected day's
 * index within the week, and walks back to the first day of the week. It then fills weekDays with
 * seven (day number, day-of-month text) pairs and publishes a final non-loading state. It writes
 * selectedTimeInMillis, selectedDayPosition and weekDays on the view model it holds, so the final
 * state reads back what the earlier steps stored.
 */
package app.calendar2;

import app.calendar2.model.WeekDay;
import app.util.StringBuilderAppender;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarWeekLoader extends SuspendLambda implements Function2 {
    public final CalendarWeekViewModel this$0;

    public CalendarWeekLoader(CalendarWeekViewModel calendarWeekViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarWeekViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarWeekLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CalendarWeekLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        CalendarWeekViewModel calendarWeekViewModel = this.this$0;
        // Mask 14 keeps only loading=true from the arguments; daySelected, the time and weekDays
        // take their defaults (0, 0 and an empty list).
        calendarWeekViewModel.uiState.k(new CalendarWeekUiState(true, 0, 0L, null, 14));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendarWeekViewModel.calendar.getTimeInMillis());
        calendarWeekViewModel.selectedTimeInMillis = new Long(calendar.getTimeInMillis());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(calendarWeekViewModel.calendar.getTime());
        // Calendar.get(7) is DAY_OF_WEEK (Sunday 1 through Saturday 7). When dayNumber is 2 the
        // index counts from Monday, with Sunday mapped to 6; otherwise it counts from Sunday. A
        // Wednesday (4) gives 2 for a Monday start and 3 for a Sunday start.
        WeekDay weekDay = calendarWeekViewModel.startsOnSunday ? WeekDay.SUNDAY : WeekDay.MONDAY;
        // position of the selected day inside the displayed week
        calendarWeekViewModel.selectedDayPosition = new Integer(weekDay.dayNumber == 2 ? calendar2.get(7) == 1 ? 6 : calendar2.get(7) - 2 : calendar2.get(7) - 1);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(calendarWeekViewModel.calendar.getTime());
        WeekDay weekDay2 = calendarWeekViewModel.startsOnSunday ? WeekDay.SUNDAY : WeekDay.MONDAY;
        // Steps back one day at a time (field 5 is DAY_OF_MONTH) until the weekday matches the
        // start day, and a day already on the start weekday stays put. From a Wednesday with a
        // Monday start, two steps back reach Monday.
        while (calendar3.get(7) != weekDay2.dayNumber) {
            calendar3.add(5, -1);
        }
        calendarWeekViewModel.weekDays = new ArrayList();
        // Each pass records the current day and then moves one day forward, so the seven entries
        // cover the start day and the six after it, crossing month ends through Calendar.add.
        for (int i = 0; i < 7; i++) {
            ArrayList weekDays = calendarWeekViewModel.weekDays;
            int dayOfWeek = calendar3.get(7);
            // The weekday picks an index into getDayNumbers: Monday (2) maps to 0 through Saturday
            // (7) to 5, and Sunday (1) to 6. The second element is the day of month; days below 10
            // go through prependString with "0", so 7 becomes prependString("0", 7), while 23
            // becomes "23".
            weekDays.add(new Pair(dayOfWeek != 1 ? dayOfWeek != 2 ? dayOfWeek != 3 ? dayOfWeek != 4 ? dayOfWeek != 5 ? dayOfWeek != 6 ? dayOfWeek != 7 ? (Integer) CalendarWeekViewModel.getDayNumbers().get(6) : (Integer) CalendarWeekViewModel.getDayNumbers().get(5) : (Integer) CalendarWeekViewModel.getDayNumbers().get(4) : (Integer) CalendarWeekViewModel.getDayNumbers().get(3) : (Integer) CalendarWeekViewModel.getDayNumbers().get(2) : (Integer) CalendarWeekViewModel.getDayNumbers().get(1) : (Integer) CalendarWeekViewModel.getDayNumbers().get(0) : (Integer) CalendarWeekViewModel.getDayNumbers().get(6), calendar3.get(5) < 10 ? StringBuilderAppender.prependString("0", calendar3.get(5)) : String.valueOf(calendar3.get(5))));
            calendar3.add(5, 1);
        }
        Integer selectedDayPosition = calendarWeekViewModel.selectedDayPosition;
        Long selectedTimeInMillis = calendarWeekViewModel.selectedTimeInMillis;
        // Mask 1 forces loading to false and takes the other three values from the arguments. The
        // null checks fall back to 0, although both fields were set above.
        calendarWeekViewModel.uiState.k(new CalendarWeekUiState(false, selectedDayPosition != null ? selectedDayPosition.intValue() : 0, selectedTimeInMillis != null ? selectedTimeInMillis.longValue() : 0L, calendarWeekViewModel.weekDays, 1));
        return Unit.INSTANCE;
    }
}
