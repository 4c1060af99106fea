/*
 * Coroutine body that builds PROGRAM_SPORT logs for one day from the validated sports in the view
 * model's workoutsInCalendar, using CalendarViewModel.buildCalendarLogs. workoutsInCalendar is
 * read at run time, so the result follows the view model's current data. Nothing in the body
 * suspends, so the list is returned straight from invokeSuspend.
 */
package app.training.calendar;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadValidatedSportsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String day;
    public final CalendarViewModel viewModel;

    public LoadValidatedSportsJob(CalendarViewModel calendarViewModel, String day,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }

    /**
     * A new instance per start, copying the view model and day and taking the given continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadValidatedSportsJob(this.viewModel, this.day, continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((LoadValidatedSportsJob)
                create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        // When workoutsInCalendar is null, null goes on and buildCalendarLogs yields the empty
        // list.
        WorkoutsInCalendar workoutsInCalendar = calendarViewModel.workoutsInCalendar;
        return CalendarViewModel.buildCalendarLogs(calendarViewModel,
                workoutsInCalendar != null
                        ? workoutsInCalendar.getValidatedSports() : null,
                this.day, CalendarActivityType.PROGRAM_SPORT);
    }
}
