/*
 * Declares a Retrofit GET to a caller-supplied URL that returns the favorite activities as a
 * Deferred.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.FavoriteActivities;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StoreApi {

    @GET
    Deferred<FavoriteActivities> getFavoriteActivities(@Url String url);
}
