package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.Video;
import com.zalnerix.common.entities.api.VirtualClassDbo;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * updateVideo is a bodyless PUT; the endpoint URL carries all of its input.
 */
public interface VideoApi {

    @GET
    J_2<Video> getVideo(
        @Url String endpoint
    );

    @PUT
    J_2<Response<A_2>> updateVideo(
        @Url String endpoint
    );

    @GET
    J_2<VirtualClassDbo> getVirtualClass(
        @Url String endpoint
    );
}
