/*
 * Maps an index to one loader coroutine and launches it in the given scope, passing the same
 * repository to each. Every invoke starts a new job, so calling it twice runs the chosen loader
 * twice.
 */
package app.home2

import M.d2_2
import app.figure.LoadFigureCoroutine
import app.regions.FocusRegionsLoader
import app.schedule.LoadPlantsCoroutine
import app.schedule.LoadScheduleCoroutine
import app.support.LoadMiniPlayerCoroutine
import app.support.StoreSupportInCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobDispatcher(
    private val index: Int, private val repository: d2_2, private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Any index outside 0 to 5, negatives included, falls to FocusRegionsLoader.
        when (index) {
            0 -> scope.launch { RefreshIfNeededCoroutine(repository) }
            1 -> scope.launch { StoreSupportInCoroutine(repository) }
            2 -> scope.launch { LoadMiniPlayerCoroutine(repository) }
            3 -> scope.launch { LoadFigureCoroutine(repository) }
            4 -> scope.launch { LoadPlantsCoroutine(repository) }
            5 -> scope.launch { LoadScheduleCoroutine(repository) }
            else -> scope.launch { FocusRegionsLoader(repository) }
        }
    }
}
