/*
 * Retrofit interface that posts a RegisterDeviceId body to a URL given on each call; the deferred
 * Response<Unit> reports status only.
 */
package app.network.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.RegisterDeviceId;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeviceRegistrationApi {

    @POST
    Deferred<Response<Unit>> registerDevice(
            @Url String url,
            @Body RegisterDeviceId registerDeviceDto
    );
}
