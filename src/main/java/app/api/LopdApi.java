/*
 * Declares two Retrofit PUTs that send data-protection consent updates. One sends general
 * ParamsLopd and the other sends biometry-specific parameters. Neither parses a reply body, so the
 * caller reads the outcome from the Response status.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsBiometryLOPD;
import com.zalnerix.common.entities.api.ParamsLopd;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LopdApi {

    @PUT
    Deferred<Response<Unit>> updateLopd(
        @Url String endpoint,
        @Body ParamsLopd params
    );


    @PUT
    Deferred<Response<Unit>> updateBiometryLopd(
        @Url String endpoint,
        @Body ParamsBiometryLOPD params
    );

}
