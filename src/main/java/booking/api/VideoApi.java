package booking.api;

import async.ApiCall;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.Url;

/**
 * The address given identifies which booking is deleted.
 */
public interface VideoApi {
    @DELETE
    ApiCall<Unit> deleteBooking(@Url String url);
}
