package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Same suspend block as the other steps, awaiting hide() on the sheet state; the scope argument is
 * unused.
 */
class SuspendCallStepB(private val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
