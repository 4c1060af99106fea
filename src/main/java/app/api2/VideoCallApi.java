/*
 * Declares one POST endpoint that sends a GetScheduledVideoCallDataAccess body to a
 * caller-supplied URL and yields the scheduled call data as a Deferred.
 */
package app.api2;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoCallApi {

    @POST
    Deferred<ScheduledVideoCallDataAccessDto> fetchScheduledVideoCallData(
            @Url String url,
            @Body GetScheduledVideoCallDataAccess body
    );

}
