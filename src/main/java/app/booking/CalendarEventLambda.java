/*
 * Coroutine body that turns the booked schedule and the chosen date into calendar event data and
 * returns it wrapped in a BookingDetailsUiEvent. Unlike the other state bodies it publishes
 * nothing itself; invoke hands the event back to whoever ran the lambda.
 */
package app.booking;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import events.CalendarEventData;
import text.StringUtils;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarEventLambda extends SuspendLambda implements Function2 {

    public final BookingViewModel viewModel;

    public CalendarEventLambda(BookingViewModel bookingViewModel, Continuation continuation) {

        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        BookingViewModel bookingViewModel = this.viewModel;

        return new CalendarEventLambda(bookingViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Returns the body's result, so the caller receives the built event.
        return ((CalendarEventLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        BookingViewModel bookingViewModel = this.viewModel;

        String name = bookingViewModel.schedule.getName();

        Calendar calendar = bookingViewModel.calendar;

        // Calendar constants 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
        // January is 0.
        int year = calendar.get(1);

        int month = calendar.get(2);

        int dayOfMonth = calendar.get(5);

        // Times are read as hour and minute around a colon, for example "09:30" gives 9 and 30;
        // parseInt throws NumberFormatException on a part that is not a number.
        int startHour = Integer.parseInt((String) StringUtils.split(bookingViewModel.schedule.getTimeStart(), new String[]{":"}).get(0));

        int startMinute = Integer.parseInt((String) StringUtils.split(bookingViewModel.schedule.getTimeStart(), new String[]{":"}).get(1));

        int endHour = Integer.parseInt((String) StringUtils.split(bookingViewModel.schedule.getTimeEnd(), new String[]{":"}).get(0));

        int endMinute = Integer.parseInt((String) StringUtils.split(bookingViewModel.schedule.getTimeEnd(), new String[]{":"}).get(1));

        String homeImageUrl = bookingViewModel.customAppRepository.homeImageUrl();

        String description = bookingViewModel.schedule.getDescription();
        // A missing description is sent as an empty string.
        if (description == null) {
            description = "";
        }
        // The event is placed in the time zone stored in the user's settings, not the device's.
        TimeZone timeZoneByIana = bookingViewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana();
        SendCalendarData sendCalendarData = new SendCalendarData(name, year, month, dayOfMonth, startHour, startMinute, endHour, endMinute, homeImageUrl, description,

            timeZoneByIana);

        // Only the dialog slot carries data; the trailing 15359 is passed unchanged, as in the
        // other events of this shape.
        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, new CalendarEventData(sendCalendarData), null, null, null, 15359);
        return bookingDetailsUiEvent;
    }
}
