package booking.api;

import async.ApiCall;

import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AssignFavoriteActivitiesApi {

    @POST
    ApiCall<AssignFavoriteActivitiesData> assignFavoriteActivities(@Url String url);
}
