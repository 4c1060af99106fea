package booking.api;

import async.ApiCall;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.CancelBookingGuest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CancelGuestBookingApi {

    /**
     * Both calls post the same body type to whatever address the caller gives.
     */
    @POST
    ApiCall<Unit> cancelGuestBooking(@Url String url, @Body CancelBookingGuest cancelBookingGuest);

    @POST
    ApiCall<Unit> cancelGuestBookingBatch(@Url String url, @Body CancelBookingGuest cancelBookingGuest);
}
