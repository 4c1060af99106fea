package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block used by ActionHandler context 0, awaiting c() on the sheet state before returning.
 */
class SuspendCallStepE(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
