package app.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the sheet call as a coroutine block so it can be passed to a launch.
 */
internal fun WeightSourceLoadJob(sheetState: d2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.e()
}
