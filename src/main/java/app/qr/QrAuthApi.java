/*
 * Retrofit call that POSTs a QrAuthAccess body to a caller-supplied URL; the Response wrapper
 * exposes the status without a body.
 */
package app.qr;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.qr.QrAuthAccess;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QrAuthApi {

    @POST
    Deferred<Response<Unit>> authorizeQr(
            @Url String url,
            @Body QrAuthAccess access
    );

}
