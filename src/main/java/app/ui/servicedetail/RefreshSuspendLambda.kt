package app.ui.servicedetail

import repository.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the refresh as a suspend call and ignores the scope it is given.
 */
class RefreshSuspendLambda(val actions: WorkoutRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.refresh()
    }
}
