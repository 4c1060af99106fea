package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [WorkoutRepository.getSelfAssignedWorkouts] when launched.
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
        repository.getSelfAssignedWorkouts()
    }
}
