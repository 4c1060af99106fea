/*
 * Declares a Retrofit POST that uploads profile data as a SaveBase64Request. The Response wrapper
 * gives the caller both the status code and, on success, the parsed SaveBase64Response.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;
import com.zalnerix.common.entities.api.profile.SaveBase64Response;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileApi {
    @POST
    Deferred<Response<SaveBase64Response>> saveProfileBase64(
        @Url String endpoint,
        @Body SaveBase64Request body
    );
}
