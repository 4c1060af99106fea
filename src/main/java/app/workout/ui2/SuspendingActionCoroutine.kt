package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the handler call as a coroutine block so it can be passed directly to launch.
 */
class SuspendingActionCoroutine(val handler: d2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.c()
    }
}
