/*
 * Declares a Retrofit POST that submits ParamsResetPassword to the given endpoint and returns only
 * the Response status with a Unit body.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsResetPassword;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ResetPasswordApi {

    @POST
    Deferred<Response<Unit>> resetPassword(@Url String endpoint, @Body ParamsResetPassword dto);
}
