/*
 * Declares a Retrofit POST that sends ParamsNotificationPush as its body. It returns the raw
 * Response with a Unit body, so only the status tells whether the send worked.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsNotificationPush;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NotificationPushApi {

    @POST
    Deferred<Response<Unit>> sendNotificationPush(
        @Url String endpoint,
        @Body ParamsNotificationPush params
    );
}
