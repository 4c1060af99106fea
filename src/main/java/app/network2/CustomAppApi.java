/*
 * Declares a Retrofit call whose full URL is given per request. It yields a Deferred the caller
 * awaits to get the raw response.
 */
package app.network2;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomAppApi {
    @GET
    Deferred<Response<CustomAppDto>> fetchCustomApp(@Url String url);
}
