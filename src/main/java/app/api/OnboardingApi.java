/*
 * Declares the Retrofit calls for onboarding schedule tasks. Two GETs read task data, and two PUTs
 * change state: one cancels a booking and one accepts a task. The PUTs return Response with a Unit
 * body, so the caller checks their status rather than any parsed data.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface OnboardingApi {

    @PUT
    Deferred<Response<Unit>> cancelBooked(
        @Url String endpoint,
        @Body CancelBookedRequest body
    );

    @GET
    Deferred<GetSheduleTaskService> getScheduleTaskService(
        @Url String endpoint
    );

    @GET
    Deferred<GetSheduleTask> getScheduleTask(
        @Url String endpoint
    );

    /**
     * This PUT sends no body, so the endpoint URL must carry everything that identifies the task
     * being accepted.
     */
    @PUT
    Deferred<Response<Unit>> acceptScheduleTask(
        @Url String endpoint
    );

}
