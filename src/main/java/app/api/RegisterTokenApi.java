package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.RegisterTokenData;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The caller sees success or failure through the Response status.
 */
public interface RegisterTokenApi {

    @POST
    J_2<Response<A_2>> registerToken(
        @Url String endpoint,
        @Body RegisterTokenData body
    );
}
