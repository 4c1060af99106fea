/*
 * Emits a loading state, waits 300 ms, then loads the workout detail through the view model.
 */
package app.workout2

import kotlinx.coroutines.delay

internal class ShowLoadingDelayCoroutine(
    private val viewModel: WorkoutDetailViewModel3,
) {
    suspend operator fun invoke() {
        viewModel.emitState(
            loading = true,
        )
        delay(300L)
        viewModel.loadWorkoutDetail()
    }
}
