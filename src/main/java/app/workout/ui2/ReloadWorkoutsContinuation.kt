package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls WorkoutRepository.refresh when launched; the scope argument is not used.
 */
class ReloadWorkoutsContinuation(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored, so the refresh runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
