package app.ui.servicedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The public profile form's second button ([kind] 1, the only one the form has): the sheet opens on the
 * profile as the other members see it, the screen's state back to [IdleState] (not just saved).
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetActionLambda(val coroutineScope: CoroutineScope, val screenState: MutableState<Any?>, val sheetState: ModalBottomSheetState, val kind: Int) : () -> Unit {

    override fun invoke() {
        screenState.value = IdleState.INSTANCE
        coroutineScope.launch(block = RefreshSuspendLambda(sheetState))
    }
}
