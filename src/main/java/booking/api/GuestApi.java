/*
 * Declares Retrofit endpoints for guests. createGuest POSTs a new-guest body and yields guest
 * data. getCancelationGuests GETs a list of cancellation guest items. Both take the complete
 * request URL from the caller rather than a relative path.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.CancelationGuestItem;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.api.booking.NewGuest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GuestApi {

    @POST
    Deferred<GuestData> createGuest(@Url String url, @Body NewGuest body);

    @GET
    Deferred<List<CancelationGuestItem>> getCancelationGuests(@Url String url);
}
