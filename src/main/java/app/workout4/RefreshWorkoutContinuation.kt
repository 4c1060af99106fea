/*
 * Shows a loading toolbar and submits the workout on IO. Only a Success triggers onWorkoutChanged,
 * but onResultCallback runs on every outcome.
 */
package app.workout4

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshWorkout(viewModel: WorkoutViewModel, onResultCallback: () -> Unit) {
    viewModel.toolbarState.value = StateWorkoutUI(true, false, null, null, false, false, false, false, false, false, 0x3fe)
    val response = withContext(Dispatchers.IO) {
        viewModel.submitWorkout()
    }
    if (response is Success<*>) {
        viewModel.onWorkoutChanged()
    }
    onResultCallback()
}
