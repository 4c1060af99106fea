package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for launch that awaits hide() on the sheet state; the scope goes unused.
 */
class SuspendCallStepF(private val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
