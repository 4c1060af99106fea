package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.LogoutParams;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The status matters more than the body, so the result is a Response.
 */
public interface LogoutApi {

    @POST
    J_2<Response<A_2>> logout(
        @Url String endpoint,
        @Body LogoutParams paramsLogout
    );
}
