/*
 * Suspending lambda that ignores its scope argument and calls hide() on the given
 * ModalBottomSheetState, suspending until hide() returns.
 */
package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SuspendingActionCoroutine(val handler: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.hide()
    }
}
