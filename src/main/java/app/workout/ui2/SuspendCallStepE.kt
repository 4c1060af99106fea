package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block used by ActionHandler context 0, awaiting hide() on the sheet state before returning.
 */
class SuspendCallStepE(private val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
