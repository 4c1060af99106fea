/*
 * Declares Retrofit calls for video content. Two GETs read a Video and a VirtualClassDbo, and one
 * PUT updates a video and returns only a status.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.Video;
import com.zalnerix.common.entities.api.VirtualClassDbo;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VideoApi {

    @GET
    Deferred<Video> getVideo(
        @Url String endpoint
    );

    /**
     * This PUT sends no body, so the video to update and any change to it must be encoded in the
     * endpoint.
     */
    @PUT
    Deferred<Response<Unit>> updateVideo(
        @Url String endpoint
    );

    @GET
    Deferred<VirtualClassDbo> getVirtualClass(
        @Url String endpoint
    );
}
