/*
 * Declares a Retrofit endpoint that POSTs booking parameters as the request body to a
 * caller-supplied URL; the awaited result is Unit and carries no data.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.BookingParams;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BookSlotApi {

    @POST
    Deferred<Unit> bookSlot(@Url String url, @Body BookingParams body);
}
