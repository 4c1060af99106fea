/*
 * Maps a fixed step number to one action on the detail view model. Steps 0, 1 and 5 only clear the
 * UI event. Steps 2, 3 and 4 launch completion, the edit dialog or a refresh in the view model's
 * scope. Steps 6 and 7, and any other value, cancel with a reason and then clear the UI event.
 */
package app.program.screen

import androidx.lifecycle.viewModelScope
import app.workout.detail.BaseDetailEventViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlinx.coroutines.launch

class CancelReasonActions(private val detailViewModel: BaseDetailEventViewModel, private val step: Int) : () -> Unit {
    override fun invoke() {
        when (step) {
            0 -> detailViewModel.clearUiEvent()
            1 -> detailViewModel.clearUiEvent()
            2 -> detailViewModel.viewModelScope.launch {
                detailViewModel.completeEvent()
            }
            3 -> detailViewModel.viewModelScope.launch {
                detailViewModel.showEditDialog()
            }
            4 -> detailViewModel.viewModelScope.launch {
                detailViewModel.refreshEvent()
            }
            5 -> detailViewModel.clearUiEvent()
            6 -> {
                // Cancelling comes first, so the UI event is cleared only after cancelEvent
                // returns.
                detailViewModel.cancelEvent(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                detailViewModel.clearUiEvent()
            }
            7 -> {
                detailViewModel.cancelEvent(CancellationReasonWorkout.BE_INJURED)
                detailViewModel.clearUiEvent()
            }
            else -> {
                // Any unmatched step, for example 8 or -1, falls here and cancels as not suitable.
                detailViewModel.cancelEvent(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                detailViewModel.clearUiEvent()
            }
        }
    }
}
