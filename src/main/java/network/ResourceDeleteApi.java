/*
 * Issues a DELETE to a caller-supplied URL and returns the bare response as a Deferred.
 */
package network;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface ResourceDeleteApi {
    @DELETE
    Deferred<Response<Unit>> deleteResource(@Url String url);
}
