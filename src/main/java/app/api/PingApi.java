package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Only the Response status matters here; the body type is Unit.
 */
public interface PingApi {

    @GET
    Deferred<Response<Unit>> ping(
        @Url String endpoint
    );
}
