/*
 * Coroutine body that selects a day of the current week by its offset. It stores the offset as
 * selectedDay, derives that day's time from the reference calendar and publishes the updated
 * state; weekDays is left untouched.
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

public final class SelectDayJob extends SuspendLambda implements Function2 {
    public final CalendarViewModel viewModel;
    /**
     * Offset from the week start, in the same units as selectedDay.
     */
    public final int day;

    public SelectDayJob(CalendarViewModel viewModel, int day, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectDayJob(viewModel, day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectDayJob selectDayJob = (SelectDayJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectDayJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        e7.a_2.n0(obj);

        Integer num = new Integer(day);
        viewModel.selectedDay = num;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(viewModel.calendar.getTimeInMillis());
        // Works on a copy, so the reference calendar is not moved.
        for (WeekDay weekStart = viewModel.getWeekStart(); instance.get(7) != weekStart.calendarDay; ) {
            instance.add(5, -1);
        }

        // Adding to DAY_OF_WEEK moves by whole days. With a Monday start, day 2 gives Wednesday at
        // the reference time of day.
        instance.add(7, day);

        viewModel.selectedTimeMillis = new Long(instance.getTimeInMillis());
        viewModel.emitState();
        return Unit.INSTANCE;
    }
}
