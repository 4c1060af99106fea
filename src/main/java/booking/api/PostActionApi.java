/*
 * Declares a POST with no body to a given URL; wrapping the result in Response exposes the HTTP
 * status.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PostActionApi {

    @POST
    Deferred<Response<Unit>> postAction(@Url String url);
}
