package booking.api;

import async.ApiCall;

import com.zalnerix.common.entities.api.booking.FavoriteActivities;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StoreApi {

    /**
     * The caller builds the full address for the list request.
     */
    @GET
    ApiCall<FavoriteActivities> getFavoriteActivities(@Url String url);
}
