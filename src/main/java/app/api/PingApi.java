package app.api;

import Ah.J_2;

import bh.A_2;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Only the Response status matters here; the body type is A_2.
 */
public interface PingApi {

    @GET
    J_2<Response<A_2>> ping(
        @Url String endpoint
    );
}
