package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.ParamsNotificationPush;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Wrapping in Response keeps the status code visible even when the body is empty.
 */
public interface NotificationPushApi {

    @POST
    J_2<Response<A_2>> sendNotificationPush(
        @Url String endpoint,
        @Body ParamsNotificationPush params
    );
}
