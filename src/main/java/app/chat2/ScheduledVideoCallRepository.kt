/*
 * Fetches access data for a booked video call. It posts a request body carrying the caller's token
 * and a center id to a URL built from the booking id. Network or conversion failures come back as
 * Error rather than being thrown.
 */
package app.chat2

import android.content.Context
import app.api2.VideoCallApi
import app.media.getBaseApiUrl
import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto
import common.result.Error
import common.result.Result
import common.result.Success

class ScheduledVideoCallRepository(
    private val context: Context,
    private val scheduledVideoCallApi: VideoCallApi
) {

    suspend fun getScheduledVideoCall(
        bookingVideoCallId : String,
        token: String,
        desiredOutput : String
    ) : Result<ScheduledVideoCallDataAccessDto> {
        return try {
            val url =
                context.getBaseApiUrl(2131953838) + context.getString(
                    R.string.get_scheduled_video_call,
                    bookingVideoCallId
                )

            // desiredOutput is sent as idCenter, and the token travels in the request body rather
            // than in the URL.
            val scheduledVideoCallDataAccessRequest = GetScheduledVideoCallDataAccess(
                 accessToken = token,
                 idCenter = desiredOutput
            )
            val scheduledVideoCallDataAccessResponse = scheduledVideoCallApi.fetchScheduledVideoCallData(url, scheduledVideoCallDataAccessRequest).await()

            // The response DTO is returned as received, with no mapping.
            Success(scheduledVideoCallDataAccessResponse)

        } catch (e: Exception) {
            Error(e)
        }
    }
}
