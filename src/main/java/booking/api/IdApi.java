package booking.api;

import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The places of a schedule: its map of places or numbered seats, and who is booked in them.
 */
public interface IdApi {
    @GET
    Deferred<MapsAndPlacesBooking> getBookingPlaces(@Url String url);
}
