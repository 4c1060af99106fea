/*
 * Declares a Retrofit POST that sends a Password body together with caller-built headers. Each map
 * entry becomes one request header, and the result is judged from the Response status because the
 * Unit body is not parsed.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.Password;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PasswordApi {

    @POST
    Deferred<Response<Unit>> updatePassword(
        @Url String endpoint,
        @HeaderMap Map<String, String> headers,
        @Body Password password
    );
}
