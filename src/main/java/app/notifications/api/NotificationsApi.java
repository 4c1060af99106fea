/*
 * Retrofit interface for notification calls, where each method takes a full URL through @Url and
 * every result is a coroutine Deferred. Both PUTs return the raw Response so callers can check the
 * status, and the GET returns the notification history list.
 */
package app.notifications.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {
    @PUT
    Deferred<Response<Unit>> putNotification(@Url String url);

    @GET
    Deferred<NotificationsHistoryList> getNotificationsHistory(@Url String url);

    @PUT
    Deferred<Response<Unit>> putNotificationStatus(@Url String url);
}
