/*
 * Reloads a diary item's activity, passing its schedule-service id (empty when null) and the type
 * mapped from its type id, with loadingState set true before the call and false after it returns.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import app.booking3.ActionState
import app.ui.services.DiaryItemState
import com.zalnerix.common.entities.api.home.DiaryActivityActions

private class DiaryRefreshAction(private val viewModel: ActionState,
                                 private val diaryItem: DiaryItemState,
                                 private val loadingState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        loadingState.value = true
        viewModel.loadActivity(
            diaryItem.activity.idScheduleService.orEmpty(),
            DiaryActivityActions.getType(diaryItem.activity.idType)
        )
        loadingState.value = false
    }
}
