/*
 * Retrofit interface whose methods each take an absolute URL through @Url, so the caller builds
 * the full endpoint, and return a Deferred the caller awaits; the reads map JSON to entities,
 * while booking and cancelling answer the raw body.
 */
package api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember;
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Induction tasks and their appointments, under BaseUrlInductionAssistant.
 */
public interface InductionAssistantApi {

    /**
     * The induction task list, parsed as OnBoardingTaskList.
     */
    @GET
    Deferred<OnBoardingTaskList> getOnBoardingTasks(@Url String endpoint);

    /**
     * An appointment already set for a task, as GetSheduleTask.
     */
    @GET
    Deferred<GetSheduleTask> getSheduleTask(@Url String endpoint);

    /**
     * Free slots for a task, as TaskAvailabilityList.
     */
    @GET
    Deferred<TaskAvailabilityList> getTaskAvailability(@Url String endpoint);

    /**
     * Books the slot in SheduleTaskMember; the reply stays an unparsed ResponseBody.
     */
    @POST
    Deferred<ResponseBody> sheduleTask(@Url String endpoint, @Body SheduleTaskMember params);

    /**
     * The appointment to cancel travels in the body of a DELETE.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Deferred<ResponseBody> cancelSheduleTask(@Url String endpoint, @Body CancelSheduleTask params);
}
