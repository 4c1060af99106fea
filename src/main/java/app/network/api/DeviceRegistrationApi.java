package app.network.api;

import app.network.call.ApiCall;

import bh.A_2;

import com.zalnerix.common.entities.api.RegisterDeviceId;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit endpoint for registering the device; the caller supplies the full address.
 */
public interface DeviceRegistrationApi {

    /**
     * The body is sent as the request payload; the result keeps the raw Response.
     */
    @POST
    ApiCall<Response<A_2>> registerDevice(
            @Url String url,
            @Body RegisterDeviceId registerDeviceDto
    );
}
