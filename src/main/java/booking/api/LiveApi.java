/*
 * Declares a Retrofit GET to a caller-supplied URL that yields maps-and-places booking data as a
 * Deferred.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LiveApi {

    @GET
    Deferred<MapsAndPlacesBookingDto> getMapsAndPlaces(@Url String url);
}
