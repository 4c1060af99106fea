/*
 * Each suspend method builds its URL by appending a formatted string resource, whose first
 * argument is the brand id from loginPreferences, to the base URL resource, and then awaits the
 * matching InductionAssistantApi call. On success, the reads return Success with the response body
 * and the two write calls return Success(Unit). Any Exception thrown while building the URL or
 * during the call is returned as an Error carrying it. The methods share no state beyond the
 * injected objects, so they can be called in any order.
 */
package app.continuation

import android.content.Context
import api.InductionAssistantApi
import app.account.usecase.LoginRepository
import app.media.BindingAdapters
import com.zalnerix.R
import common.result.Result
import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList

/**
 * Wraps the induction assistant endpoints; every call builds a full URL from the base URL resource
 * plus a brand-scoped path and turns any exception into Error.
 */
class OnBoardingRepository(
    val context: Context,
    val loginRepository: LoginRepository,
    val inductionAssistantApi: InductionAssistantApi,
) {

    /**
     * Loads the task list for the current brand, and the path needs only the brand id.
     */
    suspend fun fetchOnBoardingTasks(): Result<OnBoardingTaskList> {
        return try {
            val url =
                BindingAdapters.getStringResource(
                    context,
                    R.string.BaseUrlInductionAssistant,
                ) + context.getString(R.string.member_brandId_tasks, loginRepository.loginPreferences.getBrandId())
            val taskList = inductionAssistantApi.getOnBoardingTasks(url).await()
            Success(taskList)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * The format arguments are passed in the order brand id, iClub, eventOwnerId, so the
     * placeholders in the resource must follow that order.
     */
    suspend fun getShedule(
        eventOwnerId: Int,
        iClub: Int,
    ): Result<GetSheduleTask> {
        return try {
            val url =
                BindingAdapters.getStringResource(
                    context,
                    R.string.BaseUrlInductionAssistant,
                ) + context.getString(
                    R.string.member_brandId_clubId_availability,
                    loginRepository.loginPreferences.getBrandId(),
                    iClub,
                    eventOwnerId,
                )
            val taskList = inductionAssistantApi.getSheduleTask(url).await()
            Success(taskList)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * taskId goes into the path while appointmentId is sent in the CancelSheduleTask body, and the
     * response value is discarded.
     */
    suspend fun cancelShedule(
        taskId: Int,
        appointmentId: Int,
    ): Result<Unit> {
        return try {
            val url =
                BindingAdapters.getStringResource(
                    context,
                    R.string.BaseUrlInductionAssistant,
                ) + context.getString(
                    R.string.member_brandId_appointments_id,
                    loginRepository.loginPreferences.getBrandId(),
                    taskId,
                )
            inductionAssistantApi.cancelSheduleTask(
                url,
                CancelSheduleTask(appointmentId),
            ).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Here eventOwnerId fills the second format argument and date the third, with no separate club
     * argument.
     */
    suspend fun getTaskAvailability(
        eventOwnerId: Int,
        date: String,
    ): Result<TaskAvailabilityList> {
        return try {
            val url =
                BindingAdapters.getStringResource(
                    context,
                    R.string.BaseUrlInductionAssistant,
                ) + context.getString(
                    R.string.member_brandId_clubId_availability_date,
                    loginRepository.loginPreferences.getBrandId(),
                    eventOwnerId,
                    date,
                )
            val taskList = inductionAssistantApi.getTaskAvailability(url).await()
            Success(taskList)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * SheduleTaskMember receives its fields in the order date, startDate, eventOwnerId, endDate,
     * which differs from this method's parameter order.
     */
    suspend fun addSheduleTask(
        startDate: Int,
        endDate: Int,
        eventOwnerId: Int,
        date: String,
    ): Result<Unit> {
        return try {
            val url =
                BindingAdapters.getStringResource(
                    context,
                    R.string.BaseUrlInductionAssistant,
                ) + context.getString(
                    R.string.member_brandId_appointments,
                    loginRepository.loginPreferences.getBrandId(),
                )
            inductionAssistantApi.sheduleTask(
                url,
                SheduleTaskMember(date, startDate, eventOwnerId, endDate),
            ).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }
}
