/*
 * Declares Retrofit calls that take their full URL from the @Url argument and return a Deferred
 * Response: two PUTs, one with an IcebreakerDto body, and one GET returning an IcebreakerDto.
 */
package app.icebreaker.api;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface IcebreakerService {
    @PUT
    Deferred<Response<Unit>> putUrl(@Url String url);

    @PUT
    Deferred<Response<Unit>> putIcebreaker(@Url String url, @Body IcebreakerDto body);

    @GET
    Deferred<Response<IcebreakerDto>> getIcebreaker(@Url String url);
}
