/*
 * Builds a suspend block that shows the given bottom sheet when launched.
 */
package app.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal fun WeightSourceLoadJob(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
