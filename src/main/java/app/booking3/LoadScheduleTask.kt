/*
 * Saves a diary activity and mirrors the request's progress in the external-activity UI state.
 * Loading is shown first while the previous data is kept, so the screen does not blank out. The
 * save then runs on the IO dispatcher. Afterwards the state is replaced with the returned schedule
 * on success, or cleared to null on error.
 */
package app.booking3

import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActionState.loadScheduleTask(
    token: String,
    diaryActivity: DiaryActivityActions,
) {
    val currentData: GetSheduleTaskService? = state.value.externalActivityData
    state.value = ExternalActivityUiState(
        externalActivityData = currentData,
        loading = true,
    )

    val response = withContext(Dispatchers.IO) {
        saveDiaryActivityTask(
            token = token,
            diaryActivity = diaryActivity,
        )
    }

    when (response) {
        is Result.Success -> {
            state.value = ExternalActivityUiState(
                externalActivityData = response.data,
                loading = false,
            )
        }

        is Result.Error -> {
            state.value = ExternalActivityUiState(
                externalActivityData = null,
                loading = false,
            )
        }
    }
}
