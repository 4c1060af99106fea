package app.ui.servicedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the sheet as a suspend call and ignores the scope it is given.
 */
@OptIn(ExperimentalMaterialApi::class)
class RefreshSuspendLambda(val actions: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.show()
    }
}
