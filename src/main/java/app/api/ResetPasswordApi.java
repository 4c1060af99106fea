package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.ParamsResetPassword;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The result is a Response, so an empty body is not treated as an error.
 */
public interface ResetPasswordApi {

    @POST
    J_2<Response<A_2>> resetPassword(@Url String endpoint, @Body ParamsResetPassword dto);
}
