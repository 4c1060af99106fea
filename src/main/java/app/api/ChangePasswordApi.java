/*
 * Declares a Retrofit POST that serializes ChangePasswordParameters as the request body and parses
 * the reply as ChangePassword; the endpoint comes from the caller on each call.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ChangePassword;
import com.zalnerix.common.entities.api.ChangePasswordParameters;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChangePasswordApi {

    @POST
    Deferred<ChangePassword> changePassword(
        @Url String endpoint,
        @Body ChangePasswordParameters params
    );
}
