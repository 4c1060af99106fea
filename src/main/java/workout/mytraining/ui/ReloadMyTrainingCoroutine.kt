package workout.mytraining.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only calls item.hide(); same body as the load coroutine.
 */
class ReloadMyTrainingCoroutine(
    val item: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.hide()
    }
}
