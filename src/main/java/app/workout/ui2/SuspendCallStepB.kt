package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Same suspend block as the other steps, awaiting c() on the sheet state; the scope argument is
 * unused.
 */
class SuspendCallStepB(private val repository: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
