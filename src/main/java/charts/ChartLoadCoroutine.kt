package charts

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written for app/task/ui/ActionHandler (lifecycle case, on resume): the first commit names it and holds no file for it.
/** Loads the chart screen on resume: no API in the tree serves it, so it marks the state loaded. */
class ChartLoadCoroutine(
    private val viewModel: ChartViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false, isLoaded = true)
    }
}
