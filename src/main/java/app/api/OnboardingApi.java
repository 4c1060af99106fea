package app.api;

import Ah.J_2;

import bh.A_2;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Both PUT methods return Response so their status can be checked. acceptScheduleTask sends no
 * body, so everything it needs is in the URL.
 */
public interface OnboardingApi {

    @PUT
    J_2<Response<A_2>> cancelBooked(
        @Url String endpoint,
        @Body CancelBookedRequest body
    );

    @GET
    J_2<GetSheduleTaskService> getScheduleTaskService(
        @Url String endpoint
    );

    @GET
    J_2<GetSheduleTask> getScheduleTask(
        @Url String endpoint
    );

    @PUT
    J_2<Response<A_2>> acceptScheduleTask(
        @Url String endpoint
    );

}
