/*
 * Declares an HTTP DELETE for a booking, sent to a caller-supplied URL.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface VideoApi {
    @DELETE
    Deferred<Unit> deleteBooking(@Url String url);
}
