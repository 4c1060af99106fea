/*
 * Declares a Retrofit endpoint that POSTs to a full URL given by the caller and returns
 * favorite-activity assignment data as a coroutine Deferred.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AssignFavoriteActivitiesApi {

    @POST
    Deferred<AssignFavoriteActivitiesData> assignFavoriteActivities(@Url String url);
}
