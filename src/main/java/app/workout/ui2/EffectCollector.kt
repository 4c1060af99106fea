package app.workout.ui2

import androidx.compose.material.ModalBottomSheetState

/**
 * Runs the bottom sheet state's suspend call.
 */
private suspend fun EffectCollector(repository: ModalBottomSheetState){
    // Suspends until the repository call returns.
    repository.hide()
}
