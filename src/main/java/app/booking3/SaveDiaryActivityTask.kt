/*
 * Sends a diary activity to the repository with the given token and passes back its Result
 * carrying the schedule service data.
 */
package app.booking3

import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import common.result.Result

suspend fun ActionState.saveDiaryActivityTask(
    token: String,
    diaryActivity: DiaryActivityActions,
): Result<GetSheduleTaskService> {
    return repository.saveDiaryActivity(
        token = token,
        diaryActivity = diaryActivity,
    )
}
