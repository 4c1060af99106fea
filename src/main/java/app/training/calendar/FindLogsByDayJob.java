/*
 * Coroutine body that collects the logs stored in CalendarViewModel.logsByDate under the first key
 * containing day. It returns a new ArrayList copied from that entry, so changing the result leaves
 * the map untouched. The body never suspends, so invokeSuspend returns the list directly.
 */
package app.training.calendar;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FindLogsByDayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String day;
    public final CalendarViewModel viewModel;

    public FindLogsByDayJob(CalendarViewModel viewModel, String day, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindLogsByDayJob(viewModel, day, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance for the given continuation and runs it at once.
        return ((FindLogsByDayJob) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        CalendarViewModel calendarViewModel = viewModel;
        // Only the first key that contains the day is used.
        Iterator iterator = calendarViewModel.logsByDate.keySet().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!StringsKt.contains((String) candidate, day, false));
        String key = (String) candidate;
        if (key != null) {
            List logList = (List) calendarViewModel.logsByDate.get(key);
            // No matching key, or a key mapped to null, leaves the result empty rather than null.
            if (logList != null) {
                arrayList.addAll(logList);
            }
        }
        return arrayList;
    }
}
