/*
 * Wraps three room endpoints of ChatRoomApi. Each method builds its URL from the base API URL and
 * a string resource, then awaits the call. Any non-200 status, missing body or exception becomes
 * Error. The methods share no state and can be called in any order.
 */
package app.chat2

import android.content.Context
import app.api2.ChatRoomApi
import app.media.getBaseApiUrl
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDtoKt
import common.result.Error
import common.result.Result
import common.result.Success

class VideoCallRepository(
    private val context: Context,
    private val videoCallApi: ChatRoomApi
) {

    suspend fun leaveRoom(roomId: String): Result<Unit> {
        return try {
            val base = context.getBaseApiUrl(2131953838)
            val url = base + context.getString(R.string.chat_room_leave, roomId)
            val response = videoCallApi.createRoomToken(url).await()
            val code = response.code()
            // Only status 200 counts as success, so 201 or 204 also end as Error. The body is
            // never read here, so an empty body still succeeds.
            if (code != 200) throw Exception()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getActiveRoom(): Result<RoomActive> {
        return try {
            val base = context.getBaseApiUrl(2131953838)
            val url = base + context.getString(R.string.get_video_call_active)
            val response = videoCallApi.fetchActiveRoom(url).await()
            val code = response.code()
            // The status is checked before the body, so an error response is rejected even when it
            // carries a body.
            if (code != 200) throw Exception()
            val activeRoomDto = response.body() ?: throw Exception("Not content")
            // The DTO is mapped into the RoomActive UI model before it is returned.
            val activeRoom = RoomActiveDtoKt.toRoomActive(activeRoomDto)
            Success(activeRoom)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getChatToken(roomId: String): Result<String> {
        return try {
            val base = context.getBaseApiUrl(2131953838)
            val url = base + context.getString(R.string.chat_room_auth, roomId)
            val response = videoCallApi.fetchRoomAuth(url).await()
            val code = response.code()
            if (code != 200) throw Exception()
            val userAuth = response.body() ?: throw Exception("Not sucessfull token")
            // Only the access token string is returned, and the rest of the auth body is
            // discarded.
            val token = userAuth.accessToken
            Success(token)
        } catch (e: Exception) {
            Error(e)
        }
    }

}
