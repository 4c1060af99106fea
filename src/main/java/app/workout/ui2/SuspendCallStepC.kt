package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that awaits c() on the given sheet state, ignoring the scope it receives.
 */
class SuspendCallStepC(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
