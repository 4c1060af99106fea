package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the other steps this awaits e(), not c(), on the sheet state.
 */
class SuspendCallStepH(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.e()
    }
}
