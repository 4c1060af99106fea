/*
 * Declares Retrofit calls that add to or remove from a waiting list. The add call POSTs a
 * parameters body and the remove call sends a DELETE, both to caller-supplied URLs. Both return
 * Response<Unit> so callers can read the HTTP status.
 */
package booking.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WaitingListApi {

    @POST
    Deferred<Response<Unit>> addToWaitingList(@Url String url, @Body AddOrUpdateWaitingListParams body);

    @DELETE
    Deferred<Response<Unit>> removeFromWaitingList(@Url String url);
}
