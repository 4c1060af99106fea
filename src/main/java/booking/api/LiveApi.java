package booking.api;

import async.ApiCall;

import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LiveApi {

    /**
     * Caller supplies the full address; no base path is added here.
     */
    @GET
    ApiCall<MapsAndPlacesBookingDto> getMapsAndPlaces(@Url String url);
}
