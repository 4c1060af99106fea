package workout.mytraining.ui

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only calls item.c().
 */
class LoadMyTrainingCoroutine(
    val item: d2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.c()
    }
}
