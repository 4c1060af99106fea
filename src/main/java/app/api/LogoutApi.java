/*
 * Declares a Retrofit POST that sends LogoutParams; the body is typed as Unit, so the caller
 * judges the result by the Response status alone.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.LogoutParams;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogoutApi {

    @POST
    Deferred<Response<Unit>> logout(
        @Url String endpoint,
        @Body LogoutParams paramsLogout
    );
}
