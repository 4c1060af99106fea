/*
 * Declares two Retrofit endpoints for cancelling guest bookings. Both POST the same body type to a
 * caller-supplied URL and return Unit, and they differ only in name, so the URL passed in selects
 * the single or batch target.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.CancelBookingGuest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CancelGuestBookingApi {

    @POST
    Deferred<Unit> cancelGuestBooking(@Url String url, @Body CancelBookingGuest cancelBookingGuest);

    @POST
    Deferred<Unit> cancelGuestBookingBatch(@Url String url, @Body CancelBookingGuest cancelBookingGuest);
}
