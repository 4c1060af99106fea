package agenda

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written for app/task/ui/ActionHandler (lifecycle case, on resume): the first commit names it and holds no file for it.
/** Loads the agenda screen on resume: no API in the tree serves it, so it marks the state loaded. */
class AgendaLoadCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false, isLoaded = true)
    }
}
