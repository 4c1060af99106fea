package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block passed to launch that awaits c() on the held sheet state; the scope argument is
 * ignored.
 */
class SuspendCallStepA(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
