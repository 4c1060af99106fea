package api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember;
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Induction assistant (onboarding) endpoints: the member's tasks, their appointments and the
 * free slots to book them; every URL comes whole from the caller.
 */
public interface InductionAssistantApi {

    @GET
    Deferred<OnBoardingTaskList> getOnBoardingTasks(@Url String url);

    @GET
    Deferred<GetSheduleTask> getSheduleTask(@Url String url);

    /**
     * Only the status matters; the body of the answer is not read.
     */
    @PUT
    Deferred<Response<Unit>> cancelSheduleTask(@Url String url, @Body CancelSheduleTask cancelSheduleTask);

    @GET
    Deferred<TaskAvailabilityList> getTaskAvailability(@Url String url);

    /**
     * Only the status matters; the body of the answer is not read.
     */
    @POST
    Deferred<Response<Unit>> sheduleTask(@Url String url, @Body SheduleTaskMember sheduleTaskMember);
}
