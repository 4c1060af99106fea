/*
 * Suspending block that refreshes the workout repository, ignoring the coroutine scope it is
 * launched in.
 */
package app.workout.ui2

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda(
    val workoutRepo: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        workoutRepo.refresh()
    }
}
