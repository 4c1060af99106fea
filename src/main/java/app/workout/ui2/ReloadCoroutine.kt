package app.workout.ui2

import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(val repository: M.d2_2) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the call runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.c()
    }
}
