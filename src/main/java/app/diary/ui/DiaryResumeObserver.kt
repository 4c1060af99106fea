/*
 * Handles lifecycle events by reloading the diary item's activity on each ON_RESUME, passing its
 * schedule-service id (empty when null) and the type mapped from its type id; every other event is
 * ignored.
 */
package app.diary.ui

import androidx.lifecycle.Lifecycle
import app.booking3.ActionState
import app.ui.services.DiaryItemState
import com.zalnerix.common.entities.api.home.DiaryActivityActions

private class DiaryResumeObserver(private val viewModel: ActionState,
                                  private val diaryItem: DiaryItemState) : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.loadActivity(
                    diaryItem.activity.idScheduleService.orEmpty(),
                    DiaryActivityActions.getType(diaryItem.activity.idType)
                )
            }
            else -> Unit
        }
    }
}
