package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for launch that awaits c() on the sheet state; the scope goes unused.
 */
class SuspendCallStepF(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
