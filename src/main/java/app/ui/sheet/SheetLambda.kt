package app.ui.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.ui.servicedetail.RefreshSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written for app.ui.servicedetail.ServiceScreenLambda (the service's booking screen, kind 3): no file
 * held it. Opens the screen's bottom sheet, where the time the member picked is confirmed.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetLambda(val kind: Int, val sheetState: ModalBottomSheetState, val coroutineScope: CoroutineScope) : () -> Unit {

    override fun invoke() {
        // The sheet's animation runs in the screen's scope, so a tap does not wait for it.
        coroutineScope.launch(block = RefreshSuspendLambda(sheetState))
    }
}
