package app.workout4

import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The callback runs whether or not the save succeeded; only onWorkoutChanged depends on success.
 */
suspend fun refreshWorkout(viewModel: WorkoutViewModel, onResultCallback: () -> Unit) {
    viewModel.toolbarState.value = StateWorkoutUI(loading = true)
    val response = withContext(Dispatchers.IO) {
        saveResult(activator = viewModel)
    }
    if (response is Result.Success<*>) {
        viewModel.onWorkoutChanged()
    }
    onResultCallback()
}
