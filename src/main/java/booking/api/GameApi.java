/*
 * Declares Retrofit read endpoints for calendar data. Each issues a GET to a full URL given by the
 * caller and deserializes the reply into calendar details, the calendar itself or its booking
 * types. Each result is a Deferred that a coroutine awaits.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.CalendarData;
import com.zalnerix.common.entities.api.booking.CalendarDataDetails;
import com.zalnerix.common.entities.api.booking.calendarbookingtype.CalendarBookingTypes;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GameApi {

    @GET
    Deferred<CalendarDataDetails> getCalendarDetails(@Url String url);

    @GET
    Deferred<CalendarData> getCalendar(@Url String url);

    @GET
    Deferred<CalendarBookingTypes> getCalendarBookingTypes(@Url String url);
}
