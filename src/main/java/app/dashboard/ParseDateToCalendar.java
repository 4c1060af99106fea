package app.dashboard;

import Af.b0_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ParseDateToCalendar extends hh.i_2 implements oh.e_2 {
    public final String date;

    public ParseDateToCalendar(String str, fh.e_2 continuation) {
        super(2, continuation);
        this.date = str;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new ParseDateToCalendar(date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseDateToCalendar) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    /**
     * Parses a "yyyy-MM-dd" string and returns a Calendar for the current time of day with only
     * its day, month and year replaced.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
            e7.a_2.n0(obj);
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getDefault();
            b0_2.u(timeZone, "getDefault(...)");
            String str = date;
            b0_2.v(str, "<this>");
            // The pattern is fixed, so any input not in "yyyy-MM-dd" form makes parse throw a
            // ParseException, which is rethrown unchecked below.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            Date date = simpleDateFormat.parse(str);
            b0_2.s(date);
            calendar2.setTime(date);
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. Hours and minutes stay those of
            // the moment of the call.
            calendar.set(5, calendar2.get(5));
            calendar.set(2, calendar2.get(2));
            calendar.set(1, calendar2.get(1));
            return calendar;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
