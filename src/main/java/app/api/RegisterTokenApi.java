/*
 * Declares a Retrofit POST that sends RegisterTokenData as its body. Success is judged from the
 * Response status, since the body is typed Unit and nothing is parsed from it.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.RegisterTokenData;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterTokenApi {

    @POST
    Deferred<Response<Unit>> registerToken(
        @Url String endpoint,
        @Body RegisterTokenData body
    );
}
