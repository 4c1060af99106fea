package app.workout.ui2

import M.d2_2

/**
 * Runs the bottom sheet state's suspend call.
 */
private suspend fun EffectCollector(repository: d2_2){
    // Suspends until the repository call returns.
    repository.c()
}
