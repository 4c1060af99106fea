/*
 * Suspending block that hides the held modal bottom sheet when a coroutine runs it.
 */
package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class WorkoutFlowCollector(
    val flow: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.hide()
    }
}
