package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that awaits hide() on the held sheet state, ignoring its scope argument.
 */
class SuspendCallStepG(private val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
