/*
 * Coroutine body that sets up the first week when the view model is created. It publishes a
 * loading state, records the reference day as the selected time and day index, rewinds a copy of
 * the calendar to the week start, fills the week and publishes the result.
 */
package app.calendar3;

import app.weekday.WeekDay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Calendar;

public final class InitWeekCalendar extends SuspendLambda implements Function2 {
    public final CalendarViewModel viewModel;

    public InitWeekCalendar(CalendarViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitWeekCalendar(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitWeekCalendar initWeekCalendar = (InitWeekCalendar) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initWeekCalendar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        e7.a_2.n0(obj);

        // Mask 14 keeps loading true, and the null week list becomes an empty list.
        viewModel.uiState.k(new CalendarWeekUiState(true, 0, 0L, null, 14));

        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(viewModel.calendar.getTimeInMillis());
        viewModel.selectedTimeMillis = new Long(instance.getTimeInMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(viewModel.calendar.getTime());
        // Position of the current day within a week that starts on Monday or Sunday
        viewModel.selectedDay = new Integer(viewModel.getWeekStart().calendarDay == 2 ?
                calendar.get(7) == 1 ? 6 : calendar.get(7) - 2 : calendar.get(7) - 1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(viewModel.calendar.getTime());
        WeekDay weekStart = viewModel.getWeekStart();

        // Steps back one day at a time, for example three steps from Thursday to Monday, so that
        // fillWeek starts on the week's first day.
        while (calendar2.get(7) != weekStart.calendarDay) {
            calendar2.add(5, -1);
        }

        viewModel.fillWeek(calendar2);
        viewModel.emitState();
        return Unit.INSTANCE;
    }
}
