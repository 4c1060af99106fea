package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Triggers a repository load operation.
 *
 * @param repository The repository that will perform the load.
 */
class SyncWorkoutsContinuation(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * Despite the class name, this calls getSelfAssignedWorkouts, not refresh; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.getSelfAssignedWorkouts()
    }
}
