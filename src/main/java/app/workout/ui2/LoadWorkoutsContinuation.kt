package app.workout.ui2

import app.workout.data.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [WorkoutRepository.loadWorkouts] when launched.
 *
 * @param repository The repository that triggers the load.
 */
class LoadWorkoutsContinuation(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the load suspends the calling coroutine until it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.loadWorkouts()
    }
}
