/*
 * Declares video room endpoints whose addresses are passed through @Url; every method returns a
 * Response, so callers check the status themselves.
 */
package app.api2;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatRoomApi {

    @GET
    Deferred<Response<ChatAuth>> fetchRoomAuth(@Url String url);

    @GET
    Deferred<Response<RoomActiveDto>> fetchActiveRoom(@Url String url);

    /**
     * Sends no body, and the Unit result means only the status matters.
     */
    @POST
    Deferred<Response<Unit>> createRoomToken(@Url String url);

}
