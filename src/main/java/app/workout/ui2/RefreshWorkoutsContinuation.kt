package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [WorkoutRepository.refresh] when launched.
 *
 * @param repository The repository performing the refresh.
 */
class RefreshWorkoutsContinuation(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the refresh suspends the calling coroutine until it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
