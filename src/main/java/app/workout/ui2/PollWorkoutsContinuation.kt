package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [WorkoutRepository.refresh] when launched.
 *
 * @param repository The repository used to refresh data.
 */
class PollWorkoutsContinuation(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs a single refresh per invocation; any repetition must come from whoever launches it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
