/*
 * Coroutine body that opens the held bottom sheet when the current UI event has a pending My
 * Training action. It reads the state once at the moment it runs, so a later change to the state
 * does not trigger it again.
 */
package workout.mytraining.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.workout2.MyTrainingUiEvent
import app.workout2.ResetAction
import kotlinx.coroutines.CoroutineScope

class FilterCheckCoroutine(
    val item: ModalBottomSheetState,
    val state: State<MyTrainingUiEvent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a pending action other than a reset triggers the call.
        val actionsInMyTraining = state.value.actionsInMyTraining
        if (actionsInMyTraining != null && actionsInMyTraining != ResetAction.INSTANCE) {
            // show() is a suspend call, so the coroutine stays suspended here until the sheet call
            // returns.
            item.show()
        }
    }
}
