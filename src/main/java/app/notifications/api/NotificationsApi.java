package app.notifications.api;

import async.ApiCall;

import kotlin.Unit;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {
    @PUT
    ApiCall<Response<Unit>> putNotification(@Url String url);

    @GET
    ApiCall<NotificationsHistoryList> getNotificationsHistory(@Url String url);

    @PUT
    ApiCall<Response<Unit>> putNotificationStatus(@Url String url);
}
