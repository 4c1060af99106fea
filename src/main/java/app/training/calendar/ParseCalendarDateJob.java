/*
 * Coroutine body that parses dateString as a UTC date. It returns a Calendar for now, in the
 * default zone, with only its year, month and day replaced by the parsed ones; the time of day
 * stays the current one. A parse failure is rethrown unchanged as an unchecked throwable.
 */
package app.training.calendar;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

public final class ParseCalendarDateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String dateString;

    public ParseCalendarDateJob(String dateString, Continuation continuation) {
        super(2, continuation);
        this.dateString = dateString;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseCalendarDateJob(dateString, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParseCalendarDateJob) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            Calendar calendar2 = java.util.Calendar.getInstance();
            // 2 & 1 is 0, so the pattern is always yyyy-MM-dd and the first branch is never taken.
            String pattern = (2 & 1) != 0 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd";
            TimeZone timeZone;
            // 2 & 2 is 2, so the zone is always UTC. That is why the null check on timeZone below
            // passes.
            if ((2 & 2) != 0) {
                timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
            } else {
                timeZone = null;
            }
            String string = dateString;
            Intrinsics.checkNotNullParameter(string, "<this>");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setTimeZone(timeZone);
            // DateFormat.parse reads from the start and may ignore trailing text. So a string with
            // a time after the date part parses to that date at midnight UTC, while unparseable
            // text throws ParseException.
            Date date = format.parse(string);
            Intrinsics.checkNotNull(date);
            // Reading the fields in UTC keeps the parsed day. In a zone behind UTC, that midnight
            // would fall on the previous day.
            calendar2.setTimeZone(timeZone);
            calendar2.setTime(date);
            calendar.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH, calendar2.get(Calendar.MONTH));
            calendar.set(Calendar.YEAR, calendar2.get(Calendar.YEAR));
            return calendar;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as a parse failure) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
