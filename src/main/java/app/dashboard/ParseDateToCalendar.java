/*
 * Coroutine body that turns a yyyy-MM-dd string into a Calendar. The result has the parsed day,
 * month and year but keeps the current time of day. It parses with SimpleDateFormat in the default
 * locale and time zone, then copies the three date fields onto a fresh Calendar.getInstance(). Any
 * failure propagates to the caller unchanged.
 */
package app.dashboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ParseDateToCalendar extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String date;

    public ParseDateToCalendar(String str, Continuation continuation) {
        super(2, continuation);
        this.date = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseDateToCalendar(date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseDateToCalendar) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A Throwable of any kind, including the checked ParseException from parse, is rethrown as
        // is rather than wrapped.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // calendar is the result and keeps the current hour, minute, second and millisecond.
            // calendar2 only carries the parsed date.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            String str = date;
            Intrinsics.checkNotNullParameter(str, "<this>");
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing; a month of 13 becomes January of the next year.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The default zone is the same one Calendar.getInstance() uses, so the fields read
            // back from calendar2 match the text that was parsed.
            simpleDateFormat.setTimeZone(timeZone);
            Date date = simpleDateFormat.parse(str);
            // parse(String) either returns a Date or throws, so this check guards the assignment
            // below.
            Intrinsics.checkNotNull(date);
            calendar2.setTime(date);
            // Calendar.set defers recalculation until the next read. Because all three fields are
            // set before any read, the result does not depend on the order they are set in.
            calendar.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH, calendar2.get(Calendar.MONTH));
            calendar.set(Calendar.YEAR, calendar2.get(Calendar.YEAR));
            return calendar;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
