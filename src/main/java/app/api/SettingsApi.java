/*
 * Declares the Retrofit calls for device settings. One PUT sends a BasculeConfig body and returns
 * only a status. One POST sends the device identity and returns SettingsData inside a Response.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.SettingsData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface SettingsApi {

    @PUT
    Deferred<Response<Unit>> updateBasculeConfig(
        @Url String endpoint,
        @Body BasculeConfig body
    );

    /**
     * In Retrofit, Response.body() is null for non-2xx replies, so the caller should check
     * isSuccessful before reading SettingsData.
     */
    @POST
    Deferred<Response<SettingsData>> postDeviceIdentity(
        @Url String endpoint,
        @Body DeviceIdentity body
    );
}
